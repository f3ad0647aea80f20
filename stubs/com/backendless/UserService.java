// Stand-in for the Backendless SDK's user service; its users are the records of the Users table.
package com.backendless;

import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;

import java.util.Map;

public class UserService {

    /**
     * Faults on a missing email or password or a taken email; else gives the user a new objectId
     * and stores its properties.
     */
    public void register(BackendlessUser user, AsyncCallback<BackendlessUser> callback) {
        String email = user.getEmail();
        String password = user.getPassword();
        if (email == null || email.isEmpty() || password == null || password.isEmpty()) {
            callback.handleFault(new BackendlessFault("Email and password are required"));
            return;
        }
        if (Server.findUser(email) != null) {
            callback.handleFault(new BackendlessFault("User already exists: " + email));
            return;
        }
        String objectId = Server.newObjectId();
        user.setProperty("objectId", objectId);
        Server.table(Server.USERS).put(objectId, Server.copy(user.getProperties()));
        callback.handleResponse(user);
    }

    public void login(String login, String password, AsyncCallback<BackendlessUser> callback) {
        Map<String, Object> record = Server.findUser(login);
        if (record == null || password == null || !password.equals(record.get("password"))) {
            callback.handleFault(new BackendlessFault("Invalid login or password"));
            return;
        }
        // The user built here keeps the stored password among its properties; the Backendless
        // server leaves the password out of the user that a login returns.
        Server.currentUser = Server.toUser(record);
        callback.handleResponse(Server.currentUser);
    }

    /**
     * No mail is sent; an unknown email faults.
     */
    public void restorePassword(String email, AsyncCallback<Void> callback) {
        if (Server.findUser(email) == null) {
            callback.handleFault(new BackendlessFault("User not found: " + email));
            return;
        }
        callback.handleResponse(null);
    }

    /**
     * The logged-in user with every stored property; null before a login.
     */
    public BackendlessUser CurrentUser() {
        return Server.currentUser;
    }
}
