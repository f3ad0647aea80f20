// Stand-in for the Backendless SDK's BackendlessUser: a user as a map of properties.
package com.backendless;

import java.util.HashMap;
import java.util.Map;

public class BackendlessUser {

    private final Map<String, Object> properties = new HashMap<>();

    public void setProperty(String key, Object value) {
        properties.put(key, value);
    }

    public Object getProperty(String key) {
        return properties.get(key);
    }

    public void setPassword(String password) {
        setProperty("password", password);
    }

    public String getPassword() {
        return (String) getProperty("password");
    }

    public String getEmail() {
        return (String) getProperty("email");
    }

    public String getObjectId() {
        return (String) getProperty("objectId");
    }

    Map<String, Object> getProperties() {
        return properties;
    }
}
