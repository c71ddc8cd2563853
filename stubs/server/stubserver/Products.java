package stubserver;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

/**
 * The stand-in backend's products: the fixed categories and slider images of data.json, the
 * products on offer in each category, and each user's wishlist.
 */
public class Products {

    private final List<Map<String, Object>> categories;
    private final List<Map<String, Object>> sliders;
    private final List<Map<String, Object>> products = new ArrayList<>();
    private final Map<String, Set<String>> wishlists = new HashMap<>();

    Products() {
        try (Reader reader = new InputStreamReader(Products.class.getResourceAsStream("data.json"), StandardCharsets.UTF_8)) {
            Map<String, List<Map<String, Object>>> data = new Gson().fromJson(reader,
                    new TypeToken<Map<String, List<Map<String, Object>>>>() { }.getType());
            categories = data.get("categories");
            sliders = data.get("sliders");
        } catch (java.io.IOException e) {
            throw new IllegalStateException("stubserver/data.json is missing", e);
        }
    }

    void register(Map<String, Function<StubServer.Request, StubServer.Reply>> endpoints) {
        endpoints.put("GetAllCategoryWiseProductsAPI", this::categoryWise);
        endpoints.put("GetAllCategoriesAPI", request -> ok("Categories").with("data", categories));
        endpoints.put("GetSliderImagesAPI", request -> ok("Slider images").with("data", sliders));
        endpoints.put("AddWishListAPI", request -> wishlist(request, true));
        endpoints.put("RemoveWishListAPI", request -> wishlist(request, false));
    }

    /** Puts a product on offer; it has a product_id, a category_id, a user_id and its details. */
    public Map<String, Object> add(Map<String, Object> product) {
        product.put("product_id", String.valueOf(products.size() + 1));
        product.put("is_sold", "0");
        products.add(product);
        return product;
    }

    public Map<String, Object> byId(String productId) {
        for (Map<String, Object> product : products) {
            if (product.get("product_id").equals(productId)) {
                return product;
            }
        }
        return null;
    }

    public boolean inWishlist(String userId, String productId) {
        return wishlists.getOrDefault(userId, Set.of()).contains(productId);
    }

    /** A product as this user sees it: with whether it is in the user's wishlist. */
    Map<String, Object> seenBy(Map<String, Object> product, String userId) {
        Map<String, Object> row = new LinkedHashMap<>(product);
        row.put("isExistsInWishList", inWishlist(userId, product.get("product_id").toString()) ? "1" : "0");
        return row;
    }

    /** Each category with the products on offer in it, where the location (when given) matches. */
    private StubServer.Reply categoryWise(StubServer.Request request) {
        String location = request.get("location").toLowerCase();
        List<Map<String, Object>> data = new ArrayList<>();
        for (Map<String, Object> category : categories) {
            List<Map<String, Object>> offered = new ArrayList<>();
            for (Map<String, Object> product : products) {
                if (product.get("category_id").equals(category.get("category_id")) && "0".equals(product.get("is_sold"))
                        && String.valueOf(product.get("product_location")).toLowerCase().contains(location)) {
                    offered.add(seenBy(product, request.get("user_id")));
                }
            }
            Map<String, Object> row = new LinkedHashMap<>(category);
            row.put("products", offered);
            data.add(row);
        }
        return ok("Categories").with("data", data);
    }

    private StubServer.Reply wishlist(StubServer.Request request, boolean add) {
        String productId = request.get("product_id");
        if (byId(productId) == null) {
            return fail(404, "No such product");
        }
        Set<String> wishlist = wishlists.computeIfAbsent(request.get("user_id"), user -> new HashSet<>());
        if (add) {
            wishlist.add(productId);
            return ok("Added to your wishlist");
        }
        wishlist.remove(productId);
        return ok("Removed from your wishlist");
    }
}
