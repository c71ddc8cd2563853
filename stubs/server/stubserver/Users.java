package stubserver;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * The stand-in backend's users: sign up, log in (with a password, or through a social account,
 * which is created the first time), the forgot-password check, the password change, and the
 * profile with its picture.
 */
public class Users {

    /** A user as the app's models read it; the password is kept apart and never sent. */
    private final List<Map<String, Object>> users = new ArrayList<>();
    private final Map<String, String> passwords = new LinkedHashMap<>();

    void register(Map<String, Function<StubServer.Request, StubServer.Reply>> endpoints) {
        endpoints.put("RegistrationAPI", this::registration);
        endpoints.put("LoginAPI", this::login);
        endpoints.put("VerifyEmailAPI", this::verifyEmail);
        endpoints.put("ChangePasswordAPI", this::changePassword);
        endpoints.put("GetRecordByIDAPI", this::getRecord);
        endpoints.put("UpdateProfileAPI", this::updateProfile);
    }

    public Map<String, Object> byEmail(String email) {
        for (Map<String, Object> user : users) {
            if (user.get("user_email_id").toString().equalsIgnoreCase(email)) {
                return user;
            }
        }
        return null;
    }

    public Map<String, Object> byId(String id) {
        for (Map<String, Object> user : users) {
            if (user.get("user_id").toString().equals(id)) {
                return user;
            }
        }
        return null;
    }

    private Map<String, Object> create(String email, String userName, String firstName, String lastName,
                                       String mobile, String picture, String type) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("user_id", String.valueOf(users.size() + 1));
        user.put("user_name", userName);
        user.put("user_first_name", firstName);
        user.put("user_last_name", lastName);
        user.put("user_email_id", email);
        user.put("user_mobile_number", mobile);
        user.put("user_profile_image", "");
        user.put("user_profile_url", picture);
        user.put("registration_type", type);
        for (String key : new String[]{"user_area", "user_city", "user_state", "user_pin_code"}) {
            user.put(key, "");
        }
        users.add(user);
        return user;
    }

    private StubServer.Reply registration(StubServer.Request request) {
        String email = request.get("user_email_id");
        if (email.isEmpty() || request.get("user_password").isEmpty()) {
            return fail(400, "Email id and password are required");
        }
        if (byEmail(email) != null) {
            return fail(409, "This email id is already registered");
        }
        Map<String, Object> user = create(email, request.get("user_name"), request.get("user_name"), "",
                request.get("user_mobile_number"), "", "application");
        passwords.put(user.get("user_id").toString(), request.get("user_password"));
        return ok("Registration successful").with("data", List.of(user));
    }

    private StubServer.Reply login(StubServer.Request request) {
        String email = request.get("user_email_id");
        Map<String, Object> user = byEmail(email);
        if ("social_media".equals(request.get("login_type"))) {
            if (email.isEmpty()) {
                return fail(400, "The social account gave no email id");
            }
            if (user == null) {
                user = create(email, request.get("user_name"), request.get("user_first_name"),
                        request.get("user_last_name"), "", request.get("user_profile_url"),
                        request.get("registration_type"));
            }
        } else if (user == null) {
            return fail(404, "This email id is not registered");
        } else if (!request.get("user_password").equals(passwords.get(user.get("user_id").toString()))) {
            return fail(401, "Wrong password");
        }
        return ok("Login successful").with("data", List.of(user)).with("token", request.get("device_id"));
    }

    private StubServer.Reply verifyEmail(StubServer.Request request) {
        Map<String, Object> user = byEmail(request.get("user_email_id"));
        if (user == null) {
            return fail(404, "This email id is not registered");
        }
        return ok("Email id verified, choose a new password").with("data", user.get("user_id"));
    }

    private StubServer.Reply changePassword(StubServer.Request request) {
        String userId = request.get("user_id");
        if (byId(userId) == null) {
            return fail(404, "No such user");
        }
        if (request.get("new_password").isEmpty()) {
            return fail(400, "Enter a new password");
        }
        passwords.put(userId, request.get("new_password"));
        return ok("Password changed");
    }

    private StubServer.Reply getRecord(StubServer.Request request) {
        Map<String, Object> user = byId(request.get("user_id"));
        if (user == null) {
            return fail(404, "No such user");
        }
        return ok("Profile").with("data", List.of(user));
    }

    /** Multipart: the new values, and a picture when one was chosen (else its part is empty). */
    private StubServer.Reply updateProfile(StubServer.Request request) {
        Map<String, Object> user = byId(request.get("user_id"));
        if (user == null) {
            return fail(404, "No such user");
        }
        Map<String, Object> other = byEmail(request.get("user_email_id"));
        if (other != null && other != user) {
            return fail(409, "This email id is already registered");
        }
        for (String key : new String[]{"user_name", "user_email_id", "user_mobile_number", "user_area",
                "user_city", "user_state", "user_pin_code"}) {
            user.put(key, request.get(key));
        }
        if (!request.get("user_profile_image").isEmpty()) {
            user.put("user_profile_image", request.get("user_profile_image"));
        }
        return ok("Profile updated").with("data", List.of(user));
    }
}
