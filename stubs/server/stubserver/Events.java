package stubserver;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * The stand-in backend's events, the contacts each user invited, and the SMS gateway's
 * sendhttp.php (the app reaches it over TLS through the https.proxyHost setting), which keeps each message
 * it is sent.
 */
public class Events {

    private static final String[] EVENT_FIELDS = {"event_name", "event_location", "event_date", "event_time",
            "event_description"};

    private final Users users;
    private final List<Map<String, Object>> events = new ArrayList<>();
    public final Map<String, List<Map<String, Object>>> invited = new HashMap<>();
    public final List<Map<String, String>> sms = new ArrayList<>();

    Events(Users users) {
        this.users = users;
    }

    void register(Map<String, Function<StubServer.Request, StubServer.Reply>> endpoints) {
        endpoints.put("AddEventAPI", this::add);
        endpoints.put("UpdateEventAPI", this::update);
        endpoints.put("GetEventByIDAPI", this::one);
        endpoints.put("GetAllEventsByUserIDAPI", this::byUser);
        endpoints.put("InviteContactAPI", this::invite);
        endpoints.put("GetInvitedContactAPI", request -> ok("Invited contacts")
                .with("data", invited.getOrDefault(request.get("user_id"), List.of())));
        endpoints.put("sendhttp.php", this::sendSms);
    }

    private Map<String, Object> byId(String eventId) {
        for (Map<String, Object> event : events) {
            if (event.get("event_id").equals(eventId)) {
                return event;
            }
        }
        return null;
    }

    /** Copies the event's fields; a picture that is not sent again is kept. */
    private StubServer.Reply fill(Map<String, Object> event, StubServer.Request request) {
        for (String field : EVENT_FIELDS) {
            if (request.get(field).isEmpty()) {
                return fail(400, "The event needs its " + field.substring(6));
            }
        }
        for (String field : EVENT_FIELDS) {
            event.put(field, request.get(field));
        }
        if (!request.get("event_image").isEmpty() || !event.containsKey("event_image")) {
            event.put("event_image", request.get("event_image"));
        }
        return null;
    }

    private StubServer.Reply add(StubServer.Request request) {
        if (users.byId(request.get("user_id")) == null) {
            return fail(404, "No such user");
        }
        Map<String, Object> event = new LinkedHashMap<>();
        event.put("event_id", String.valueOf(events.size() + 1));
        event.put("user_id", request.get("user_id"));
        StubServer.Reply refused = fill(event, request);
        if (refused != null) {
            return refused;
        }
        events.add(event);
        return ok("Event added").with("inserted_id", Integer.parseInt(event.get("event_id").toString()))
                .with("inserted_by", request.get("user_id"));
    }

    private StubServer.Reply update(StubServer.Request request) {
        Map<String, Object> event = byId(request.get("event_id"));
        if (event == null || !event.get("user_id").equals(request.get("user_id"))) {
            return fail(404, "No such event of yours");
        }
        StubServer.Reply refused = fill(event, request);
        return refused != null ? refused : ok("Event updated").with("updated_id", event.get("event_id"));
    }

    private StubServer.Reply one(StubServer.Request request) {
        Map<String, Object> event = byId(request.get("event_id"));
        return event == null ? fail(404, "No such event") : ok("Event").with("data", List.of(event));
    }

    private StubServer.Reply byUser(StubServer.Request request) {
        List<Map<String, Object>> data = new ArrayList<>();
        for (Map<String, Object> event : events) {
            if (event.get("user_id").equals(request.get("user_id"))) {
                data.add(event);
            }
        }
        return ok("Your events").with("data", data);
    }

    /** Keeps the contact, with its picture when one is sent, among the user's invited ones. */
    private StubServer.Reply invite(StubServer.Request request) {
        if (users.byId(request.get("user_id")) == null) {
            return fail(404, "No such user");
        }
        if (request.get("contact_number").isEmpty()) {
            return fail(400, "The contact has no number");
        }
        Map<String, Object> contact = new LinkedHashMap<>();
        for (String field : new String[]{"contact_name", "contact_number", "contact_image"}) {
            contact.put(field, request.get(field));
        }
        List<Map<String, Object>> list = invited.computeIfAbsent(request.get("user_id"), user -> new ArrayList<>());
        list.add(contact);
        return ok("Contact invited").with("data", list);
    }

    /** The SMS gateway: keeps the message for the number and answers with its request id. */
    private StubServer.Reply sendSms(StubServer.Request request) {
        if (request.get("mobiles").isEmpty() || request.get("message").isEmpty()) {
            return fail(400, "Mobiles and message are required");
        }
        Map<String, String> message = new LinkedHashMap<>();
        for (String field : new String[]{"sender", "route", "mobiles", "country", "message"}) {
            message.put(field, request.get(field));
        }
        sms.add(message);
        return ok(String.valueOf(sms.size())).with("type", "success");
    }
}
