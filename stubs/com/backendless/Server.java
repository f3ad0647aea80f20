// Stand-in for the Backendless server: its tables live in memory for the run of the app.
package com.backendless;

import com.backendless.persistence.BackendlessDataQuery;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Tables are named after the saved class (its simple name) and hold one record, a map of
 * property to value, per objectId. Users is also the user store of UserService.
 */
final class Server {

    static final String USERS = "Users";

    private static final Map<String, Map<String, Map<String, Object>>> TABLES = new HashMap<>();

    /** Set by a login; null before any. */
    static BackendlessUser currentUser;

    private Server() {
    }

    static Map<String, Map<String, Object>> table(String name) {
        Map<String, Map<String, Object>> table = TABLES.get(name);
        if (table == null) {
            table = new LinkedHashMap<>();
            TABLES.put(name, table);
        }
        return table;
    }

    static String newObjectId() {
        return UUID.randomUUID().toString().toUpperCase(Locale.ROOT);
    }

    /**
     * Without an objectId the object is a new record and gets one, set into its objectId field
     * where it has that field; with one, the stored record is replaced by the object as sent,
     * nulls included.
     */
    static void save(Object entity) {
        String tableName = entity.getClass().getSimpleName();
        Map<String, Object> record = properties(entity);
        String objectId = (String) record.get("objectId");
        if (objectId == null) {
            objectId = newObjectId();
            record.put("objectId", objectId);
            Field field = field(entity.getClass(), "objectId");
            if (field != null) {
                write(field, entity, objectId);
            }
        }
        // No created, updated or ownerId columns are added here, unlike the Backendless server,
        // which sets these system columns on a save.
        table(tableName).put(objectId, copy(record));
        if (USERS.equals(tableName) && currentUser != null && objectId.equals(currentUser.getObjectId())) {
            currentUser = toUser(record);
        }
    }

    /**
     * The records of type's table that match the query's where clause, sorted, one page of them
     * as new objects of type. A clause the server can't read throws IllegalArgumentException.
     */
    static <E> BackendlessCollection<E> find(Class<E> type, BackendlessDataQuery query) {
        String tableName = type.getSimpleName();
        // A table never saved to is made here and gives an empty page, where the Backendless
        // server faults for an unknown table.
        Map<String, Map<String, Object>> table = table(tableName);
        Set<String> columns = new HashSet<>();
        for (Field field : fields(type)) {
            columns.add(field.getName().toLowerCase(Locale.ROOT));
        }
        for (Map<String, Object> record : table.values()) {
            for (String column : record.keySet()) {
                columns.add(column.toLowerCase(Locale.ROOT));
            }
        }
        WhereClause where = WhereClause.parse(query.getWhereClause());
        where.checkColumns(columns, tableName);
        List<Map<String, Object>> matches = new ArrayList<>();
        for (Map<String, Object> record : table.values()) {
            if (where.matches(record)) {
                matches.add(record);
            }
        }
        List<String> sortBy = new ArrayList<>(query.getQueryOptions().getSortBy());
        Collections.reverse(sortBy);
        for (String option : sortBy) {
            String[] parts = option.trim().split("\\s+");
            Comparator<Map<String, Object>> order = byColumn(parts[0]);
            Collections.sort(matches, parts.length > 1 && parts[1].equalsIgnoreCase("DESC") ? order.reversed() : order);
        }
        List<E> page = new ArrayList<>();
        // Any page size is honoured here, while the Backendless server limits a page to 100
        // records.
        for (Map<String, Object> record : matches.subList(0, Math.min(query.getPageSize(), matches.size()))) {
            page.add(toObject(type, record));
        }
        return new BackendlessCollection<>(page, matches.size());
    }

    /** The Users record whose email is this one, compared as text; null if none. */
    static Map<String, Object> findUser(String email) {
        for (Map<String, Object> record : table(USERS).values()) {
            Object stored = record.get("email");
            if (stored != null && email != null && compareText(stored, email) == 0) {
                return record;
            }
        }
        return null;
    }

    static BackendlessUser toUser(Map<String, Object> record) {
        BackendlessUser user = new BackendlessUser();
        user.getProperties().putAll(copy(record));
        return user;
    }

    /** The value of a column, its name in any case. */
    static Object get(Map<String, Object> record, String column) {
        for (Map.Entry<String, Object> entry : record.entrySet()) {
            if (entry.getKey().equalsIgnoreCase(column)) {
                return entry.getValue();
            }
        }
        return null;
    }

    /** Text as the SQL behind the service compares it: case-insensitive, trailing blanks ignored. */
    static int compareText(Object stored, String text) {
        return stored.toString().stripTrailing().compareToIgnoreCase(text.stripTrailing());
    }

    static Map<String, Object> copy(Map<String, Object> record) {
        Map<String, Object> copy = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : record.entrySet()) {
            Object value = entry.getValue();
            copy.put(entry.getKey(), value instanceof Date ? new Date(((Date) value).getTime()) : value);
        }
        return copy;
    }

    private static Comparator<Map<String, Object>> byColumn(final String column) {
        return new Comparator<Map<String, Object>>() {
            @Override
            public int compare(Map<String, Object> a, Map<String, Object> b) {
                Object x = get(a, column);
                Object y = get(b, column);
                if (x == null || y == null) {
                    return x == null ? (y == null ? 0 : -1) : 1;
                }
                if (x instanceof String || y instanceof String) {
                    return compareText(x, y.toString());
                }
                @SuppressWarnings("unchecked")
                Comparable<Object> comparable = (Comparable<Object>) x;
                return comparable.compareTo(y);
            }
        };
    }

    /** The class's declared fields by name, private ones included. */
    private static Map<String, Object> properties(Object entity) {
        Map<String, Object> record = new LinkedHashMap<>();
        for (Field field : fields(entity.getClass())) {
            try {
                record.put(field.getName(), field.get(entity));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return record;
    }

    private static <E> E toObject(Class<E> type, Map<String, Object> record) {
        try {
            E entity = type.getDeclaredConstructor().newInstance();
            Map<String, Object> values = copy(record);
            for (Field field : fields(type)) {
                for (Map.Entry<String, Object> entry : values.entrySet()) {
                    if (entry.getKey().equalsIgnoreCase(field.getName())) {
                        write(field, entity, entry.getValue());
                    }
                }
            }
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<Field> fields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Field field : type.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static Field field(Class<?> type, String name) {
        for (Field field : fields(type)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        return null;
    }

    private static void write(Field field, Object entity, Object value) {
        if (value == null && field.getType().isPrimitive()) {
            return;
        }
        try {
            field.set(entity, value);
        } catch (IllegalAccessException | IllegalArgumentException e) {
            throw new IllegalStateException("Column " + field.getName() + " holds " + value, e);
        }
    }
}
