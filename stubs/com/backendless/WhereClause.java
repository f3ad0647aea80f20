// Stand-in for the Backendless server's where clauses: `column op value` joined by `and`, ops
// =, >= and <=, values 'text' ('' for a quote) or True/False in any case.
package com.backendless;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * A null value never matches. A Date column is compared, as an instant, with a literal written
 * as java.util.Date.toString() writes it; text as Server.compareText does.
 */
final class WhereClause {

    private static final class Condition {
        final String column;
        final String operator;
        final Object value;

        Condition(String column, String operator, Object value) {
            this.column = column;
            this.operator = operator;
            this.value = value;
        }
    }

    private final List<Condition> conditions = new ArrayList<>();
    private final String text;
    private int pos;

    private WhereClause(String text) {
        this.text = text == null ? "" : text;
    }

    /**
     * Only and joins conditions here, while the Backendless server's where clause also takes or
     * and parentheses.
     */
    static WhereClause parse(String text) {
        WhereClause where = new WhereClause(text);
        where.skipBlanks();
        while (where.pos < where.text.length()) {
            String column = where.word();
            where.skipBlanks();
            String operator = where.operator();
            where.skipBlanks();
            Object value = where.value();
            where.conditions.add(new Condition(column, operator, value));
            where.skipBlanks();
            if (where.pos < where.text.length()) {
                if (!where.word().equalsIgnoreCase("and")) {
                    throw where.error();
                }
                where.skipBlanks();
                if (where.pos == where.text.length()) {
                    throw where.error();
                }
            }
        }
        return where;
    }

    void checkColumns(Set<String> columns, String table) {
        for (Condition condition : conditions) {
            if (!columns.contains(condition.column.toLowerCase(Locale.ROOT))) {
                throw new IllegalArgumentException("Column '" + condition.column + "' does not exist in table " + table);
            }
        }
    }

    boolean matches(Map<String, Object> record) {
        for (Condition condition : conditions) {
            Object stored = Server.get(record, condition.column);
            if (stored == null) {
                return false;
            }
            int comparison = compare(stored, condition.value);
            boolean holds = condition.operator.equals("=") ? comparison == 0
                    : condition.operator.equals(">=") ? comparison >= 0 : comparison <= 0;
            if (!holds) {
                return false;
            }
        }
        return true;
    }

    private static int compare(Object stored, Object value) {
        if (value instanceof Boolean && stored instanceof Boolean) {
            return Boolean.compare((Boolean) stored, (Boolean) value);
        }
        if (stored instanceof Date) {
            return ((Date) stored).compareTo(date(value.toString()));
        }
        return Server.compareText(stored, value.toString());
    }

    private static Date date(String literal) {
        try {
            return new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.ENGLISH).parse(literal.trim());
        } catch (ParseException e) {
            throw new IllegalArgumentException("Invalid date value: '" + literal + "'");
        }
    }

    private void skipBlanks() {
        while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) {
            pos++;
        }
    }

    private String word() {
        int start = pos;
        while (pos < text.length() && (Character.isLetterOrDigit(text.charAt(pos)) || text.charAt(pos) == '_')) {
            pos++;
        }
        if (start == pos) {
            throw error();
        }
        return text.substring(start, pos);
    }

    /**
     * Only >=, <= and = are read; the server's where clause also has <, >, !=, LIKE and IN.
     */
    private String operator() {
        for (String operator : new String[]{">=", "<=", "="}) {
            if (text.startsWith(operator, pos)) {
                pos += operator.length();
                return operator;
            }
        }
        throw error();
    }

    /**
     * Numeric literals and IS NULL tests are refused here, though the Backendless server accepts
     * both.
     */
    private Object value() {
        if (pos < text.length() && text.charAt(pos) == '\'') {
            StringBuilder value = new StringBuilder();
            pos++;
            while (pos < text.length()) {
                char c = text.charAt(pos++);
                if (c != '\'') {
                    value.append(c);
                } else if (pos < text.length() && text.charAt(pos) == '\'') {
                    value.append('\'');
                    pos++;
                } else {
                    return value.toString();
                }
            }
            throw error();
        }
        String word = word();
        if (word.equalsIgnoreCase("true") || word.equalsIgnoreCase("false")) {
            return Boolean.valueOf(word);
        }
        throw error();
    }

    private IllegalArgumentException error() {
        return new IllegalArgumentException("Invalid where clause at position " + pos + ": " + text);
    }
}
