/*
 * Holds a size, a quantity and a price together, all kept as plain strings.
 */
package com.pelsalor.foodexchange.addproduct;

public class AddMultiProductmodel {

    public String size;
    public String quantity;
    public String price;
}
