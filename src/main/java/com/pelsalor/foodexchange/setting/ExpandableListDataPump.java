/*
 * Builds the terms-and-conditions content as titled groups, each with its lines of text, in the
 * order written.
 */
package com.pelsalor.foodexchange.setting;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The terms and conditions, as titled groups of text.
 */
public class ExpandableListDataPump {

    public static HashMap<String, List<String>> getData() {
        // A LinkedHashMap behind the HashMap type keeps insertion order, so a caller that lists
        // keySet() gets the groups in the order they are put here.
        HashMap<String, List<String>> expandableListDetail = new LinkedHashMap<>();
        // Arrays.asList lists are fixed-size: adding or removing a line throws
        // UnsupportedOperationException.
        expandableListDetail.put("Listing food", Arrays.asList(
                "List only food that is safe to eat and that you have the right to give or sell.",
                "Describe it truly: its name, quantity, size and the date it was made or bought."));
        expandableListDetail.put("Exchanging and buying", Arrays.asList(
                "A request is an offer; the owner decides whether to accept it.",
                "Payments come from your wallet and are final once the owner marks the food sold."));
        expandableListDetail.put("Your account", Arrays.asList(
                "Keep your password to yourself; you are responsible for what is done with your account.",
                "We use your location only to show food and events near you."));
        return expandableListDetail;
    }
}
