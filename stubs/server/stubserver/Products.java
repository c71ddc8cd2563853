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
import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * The stand-in backend's products: the fixed categories and slider images of data.json, the
 * products that users add and edit, the products on offer in each category, each user's wishlist
 * and the comments on each product.
 */
public class Products {

    private final List<Map<String, Object>> categories;
    final List<Map<String, Object>> sliders;
    private final List<Map<String, Object>> products = new ArrayList<>();
    private final Map<String, Set<String>> wishlists = new HashMap<>();
    private final List<Map<String, Object>> comments = new ArrayList<>();
    private final Users users;
    /** The state of a user's latest request on a product, as the product screen shows it. */
    BiFunction<String, String, String> requestStatus = (userId, productId) -> "";

    Products(Users users) {
        this.users = users;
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
        endpoints.put("GetAllWishListAPI", this::wishlisted);
        endpoints.put("AddProductAPI", this::addProduct);
        endpoints.put("UpdateProductAPI", this::updateProduct);
        endpoints.put("GetProductByIDAPI", this::product);
        endpoints.put("GetProductsByUserIDAPI", this::byUser);
        endpoints.put("MarkProductSoldAPI", this::markSold);
        endpoints.put("AddCommentAPI", this::addComment);
        endpoints.put("GetAllCommentsAPI", this::comments);
        endpoints.put("RemoveCommentAPI", this::removeComment);
    }

    private static final String[] PRODUCT_FIELDS = {"product_name", "category_id", "product_description",
            "product_location", "product_note", "currency", "product_image1", "product_image2", "product_image3"};

    /** Copies the product's fields from the request; a picture that is not sent again is kept. */
    private StubServer.Reply fill(Map<String, Object> product, StubServer.Request request) {
        if (request.get("product_name").isEmpty() || request.get("category_id").isEmpty()) {
            return fail(400, "Product name and category are required");
        }
        List<Map<String, Object>> details = new Gson().fromJson(request.get("product_details"),
                new TypeToken<List<Map<String, Object>>>() { }.getType());
        if (details == null || details.isEmpty()) {
            return fail(400, "At least one size with its price is required");
        }
        for (String field : PRODUCT_FIELDS) {
            if (!field.startsWith("product_image") || !request.get(field).isEmpty() || !product.containsKey(field)) {
                product.put(field, request.get(field));
            }
        }
        product.put("product_details", details);
        return null;
    }

    private StubServer.Reply addProduct(StubServer.Request request) {
        if (users.byId(request.get("user_id")) == null) {
            return fail(404, "No such user");
        }
        Map<String, Object> product = new LinkedHashMap<>();
        product.put("user_id", request.get("user_id"));
        StubServer.Reply refused = fill(product, request);
        if (refused != null) {
            return refused;
        }
        add(product);
        return ok("Product added").with("inserted_by", request.get("user_id"))
                .with("inserted_id", Integer.parseInt(product.get("product_id").toString()));
    }

    private StubServer.Reply updateProduct(StubServer.Request request) {
        Map<String, Object> product = byId(request.get("product_id"));
        if (product == null || !product.get("user_id").equals(request.get("user_id"))) {
            return fail(404, "No such product of yours");
        }
        StubServer.Reply refused = fill(product, request);
        return refused != null ? refused : ok("Product updated").with("updated_id", product.get("product_id"));
    }

    /** One product with its owner, this user's request state and whether it is in the wishlist. */
    private StubServer.Reply product(StubServer.Request request) {
        Map<String, Object> product = byId(request.get("product_id"));
        if (product == null) {
            return fail(404, "No such product");
        }
        String userId = request.get("user_id");
        Map<String, Object> row = new LinkedHashMap<>(product);
        Map<String, Object> owner = users.byId(product.get("user_id").toString());
        row.put("user_name", owner.get("user_name"));
        row.put("user_profile_image", owner.get("user_profile_image"));
        row.put("requestStatus", requestStatus.apply(userId, product.get("product_id").toString()));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("0", row);
        data.put("isExistsInWishList", inWishlist(userId, product.get("product_id").toString()) ? "1" : "0");
        return ok("Product").with("data", data);
    }

    private StubServer.Reply byUser(StubServer.Request request) {
        List<Map<String, Object>> data = new ArrayList<>();
        for (Map<String, Object> product : products) {
            if (product.get("user_id").equals(request.get("user_id"))) {
                data.add(seenBy(product, request.get("user_id")));
            }
        }
        return ok("Your products").with("data", data);
    }

    private StubServer.Reply wishlisted(StubServer.Request request) {
        List<Map<String, Object>> data = new ArrayList<>();
        for (String productId : wishlists.getOrDefault(request.get("user_id"), Set.of())) {
            data.add(seenBy(byId(productId), request.get("user_id")));
        }
        return ok("Your wishlist").with("data", data);
    }

    /** Takes the product off offer; the requests on it then complete (see Requests). */
    private StubServer.Reply markSold(StubServer.Request request) {
        Map<String, Object> product = byId(request.get("product_id"));
        if (product == null) {
            return fail(404, "No such product");
        }
        product.put("is_sold", "1");
        return ok("Product marked as sold");
    }

    private StubServer.Reply addComment(StubServer.Request request) {
        Map<String, Object> user = users.byId(request.get("user_id"));
        if (user == null || byId(request.get("product_id")) == null) {
            return fail(404, "No such user or product");
        }
        if (request.get("comment").trim().isEmpty()) {
            return fail(400, "The comment is empty");
        }
        Map<String, Object> comment = new LinkedHashMap<>();
        comment.put("comment_id", String.valueOf(comments.size() + 1));
        comment.put("product_id", request.get("product_id"));
        comment.put("owner_id", request.get("user_id"));
        comment.put("user_name", user.get("user_name"));
        comment.put("comment", request.get("comment"));
        comments.add(comment);
        return ok("Comment added").with("user_name", user.get("user_name"));
    }

    private StubServer.Reply comments(StubServer.Request request) {
        List<Map<String, Object>> data = new ArrayList<>();
        for (Map<String, Object> comment : comments) {
            if (comment.get("product_id").equals(request.get("product_id")) && !comment.containsKey("removed")) {
                data.add(comment);
            }
        }
        return data.isEmpty() ? ok("No comments").with("status", 204) : ok("Comments").with("data", data);
    }

    private StubServer.Reply removeComment(StubServer.Request request) {
        for (Map<String, Object> comment : comments) {
            if (comment.get("comment_id").equals(request.get("comment_id")) && !comment.containsKey("removed")) {
                comment.put("removed", "1");
                return ok("Comment removed").with("user_name", comment.get("user_name"));
            }
        }
        return fail(404, "No such comment");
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
