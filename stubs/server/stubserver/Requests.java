package stubserver;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * The stand-in backend's requests on products (share, buy, exchange), which the owner accepts or
 * rejects and which complete when the product is sold, and the messages between two users.
 */
public class Requests {

    private final Users users;
    private final Products products;
    private final List<Map<String, Object>> requests = new ArrayList<>();
    private final List<Map<String, Object>> messages = new ArrayList<>();

    Requests(Users users, Products products) {
        this.users = users;
        this.products = products;
        products.requestStatus = this::status;
    }

    void register(Map<String, Function<StubServer.Request, StubServer.Reply>> endpoints) {
        endpoints.put("SendProductRequestAPI", request -> request(request.get("user_id"), request.get("product_id"), "share", "", ""));
        endpoints.put("BuyProductAPI", request -> request(request.get("buyer_id"), request.get("product_id"), "buy",
                request.get("product_price"), ""));
        endpoints.put("ExchangeProductAPI", request -> request(request.get("user_id"), request.get("owner_product_id"), "exchange",
                request.get("owner_product_price"), request.get("user_product_id")));
        endpoints.put("AcceptRejectRequestAPI", this::acceptReject);
        endpoints.put("GetAllRequestedProductByOwnerIDAPI", request -> list(request.get("user_id"), "owner_id"));
        endpoints.put("GetAllRequestedProductByUserIDAPI", request -> list(request.get("user_id"), "requested_user_id"));
        endpoints.put("GetAllRequestedUserByOwnerIDAPI", this::acceptedUsers);
        endpoints.put("SendMessageAPI", this::send);
        endpoints.put("GetAllMessageAPI", this::conversation);
    }

    /** The request made last. */
    public Map<String, Object> latest() {
        return requests.isEmpty() ? Map.of() : requests.get(requests.size() - 1);
    }

    private static String now(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }

    /** A request from the user on someone else's product, which its owner then sees. */
    private StubServer.Reply request(String userId, String productId, String kind, String price, String offeredProductId) {
        Map<String, Object> product = products.byId(productId);
        if (users.byId(userId) == null || product == null) {
            return fail(404, "No such user or product");
        }
        if (product.get("user_id").equals(userId)) {
            return fail(400, "This is your own product");
        }
        if ("1".equals(product.get("is_sold"))) {
            return fail(400, "This product is already sold");
        }
        Map<String, Object> request = new LinkedHashMap<>();
        request.put("request_id", String.valueOf(requests.size() + 1));
        request.put("product_id", productId);
        request.put("owner_id", product.get("user_id"));
        request.put("requested_user_id", userId);
        request.put("kind", kind);
        request.put("price", price);
        request.put("offered_product_id", offeredProductId);
        request.put("isAccepted", "pending");
        request.put("requestedDate", now("dd-MM-yyyy"));
        request.put("acceptedDate", "");
        requests.add(request);
        return ok("buy".equals(kind) ? "Product bought" : "share".equals(kind) ? "Request sent" : "Exchange offered");
    }

    private StubServer.Reply acceptReject(StubServer.Request call) {
        String status = call.get("status");
        if (!status.equals("accept") && !status.equals("reject")) {
            return fail(400, "Status is accept or reject");
        }
        for (Map<String, Object> request : requests) {
            if (request.get("request_id").equals(call.get("request_id")) && request.get("product_id").equals(call.get("product_id"))) {
                request.put("isAccepted", status.equals("accept") ? "accepted" : "rejected");
                request.put("acceptedDate", now("dd-MM-yyyy"));
                return ok(status.equals("accept") ? "Request accepted" : "Request rejected");
            }
        }
        return fail(404, "No such request");
    }

    /** This user's latest request on the product: pending, accepted, rejected, or "" for none. */
    private String status(String userId, String productId) {
        String status = "";
        for (Map<String, Object> request : requests) {
            if (request.get("requested_user_id").equals(userId) && request.get("product_id").equals(productId)) {
                status = request.get("isAccepted").toString();
            }
        }
        return status;
    }

    /**
     * The requests where the user is the owner (owner_id) or the buyer (requested_user_id), each
     * with its product, both users and the latest message between them; a request on a sold
     * product is completed.
     */
    private StubServer.Reply list(String userId, String role) {
        List<Map<String, Object>> data = new ArrayList<>();
        for (Map<String, Object> request : requests) {
            if (!request.get(role).equals(userId)) {
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>(products.byId(request.get("product_id").toString()));
            row.putAll(request);
            if ("1".equals(row.get("is_sold"))) {
                row.put("isAccepted", "completed");
            }
            Map<String, Object> owner = users.byId(request.get("owner_id").toString());
            Map<String, Object> buyer = users.byId(request.get("requested_user_id").toString());
            row.put("owner_name", owner.get("user_name"));
            row.put("owner_profile_image", owner.get("user_profile_image"));
            row.put("user_name", buyer.get("user_name"));
            row.put("user_profile_image", buyer.get("user_profile_image"));
            List<Map<String, Object>> chat = between(owner.get("user_id"), buyer.get("user_id"));
            row.put("last_chat", chat.isEmpty() ? "" : chat.get(chat.size() - 1).get("message"));
            data.add(row);
        }
        return ok("Requests").with("data", data);
    }

    /** The users whose requests on this owner's products were accepted, each once. */
    private StubServer.Reply acceptedUsers(StubServer.Request call) {
        List<Map<String, Object>> data = new ArrayList<>();
        for (Map<String, Object> request : requests) {
            Map<String, Object> user = users.byId(request.get("requested_user_id").toString());
            if (request.get("owner_id").equals(call.get("user_id")) && "accepted".equals(request.get("isAccepted"))
                    && !data.contains(user)) {
                data.add(user);
            }
        }
        return ok("Accepted users").with("data", data);
    }

    private List<Map<String, Object>> between(Object one, Object other) {
        List<Map<String, Object>> chat = new ArrayList<>();
        for (Map<String, Object> message : messages) {
            if ((message.get("sender_id").equals(one) && message.get("receiver_id").equals(other))
                    || (message.get("sender_id").equals(other) && message.get("receiver_id").equals(one))) {
                chat.add(message);
            }
        }
        return chat;
    }

    /** Keeps a message for the pair of users, with the product it is about (or offers). */
    private StubServer.Reply send(StubServer.Request request) {
        if (users.byId(request.get("sender_id")) == null || users.byId(request.get("receiver_id")) == null) {
            return fail(404, "No such user");
        }
        if (request.get("message").isEmpty() && request.get("image").isEmpty()) {
            return fail(400, "The message is empty");
        }
        Map<String, Object> message = new LinkedHashMap<>();
        for (String field : new String[]{"sender_id", "receiver_id", "message", "image", "is_media_type", "product_id"}) {
            message.put(field, request.get(field));
        }
        message.put("created_at", now("dd-MM-yyyy"));
        message.put("created_time", now("HH:mm:ss"));
        messages.add(message);
        return ok("Message sent");
    }

    /** The pair's conversation in order; "right" marks the asking user's own messages. */
    private StubServer.Reply conversation(StubServer.Request request) {
        List<Map<String, Object>> data = new ArrayList<>();
        for (Map<String, Object> message : between(request.get("sender_id"), request.get("receiver_id"))) {
            Map<String, Object> row = new LinkedHashMap<>(message);
            row.put("message_type", message.get("sender_id").equals(request.get("sender_id")) ? "right" : "left");
            data.add(row);
        }
        return ok("Messages").with("data", data);
    }
}
