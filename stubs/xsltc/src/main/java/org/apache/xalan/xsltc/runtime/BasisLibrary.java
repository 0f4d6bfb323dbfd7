/*
 * Stand-in for the XSLTC runtime (org.apache.xalan.xsltc) that the translets of 001_part and
 * XSLTProcess were compiled against; no registry serves it. Written from its callers (see README).
 */
package org.apache.xalan.xsltc.runtime;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.NodeListIterator;

/** The XPath functions and conversions that translets call. */
public final class BasisLibrary {
    private static final Pattern NUMBER = Pattern.compile("-?(\\d+(\\.\\d*)?|\\.\\d+)");
    private static final int EQ = 0;
    private static final int NE = 1;
    private static final int GT = 2;
    private static final int LT = 3;
    private static final int GE = 4;

    private BasisLibrary() {
    }

    public static int countF(NodeIterator iterator) {
        int count = 0;
        for (NodeIterator nodes = iterator.reset(); nodes.next() != NodeIterator.END; ) {
            count++;
        }
        return count;
    }

    public static double sumF(NodeIterator iterator, DOM dom) {
        double sum = 0;
        int node;
        for (NodeIterator nodes = iterator.reset(); (node = nodes.next()) != NodeIterator.END; ) {
            sum += stringToReal(dom.getNodeValue(node));
        }
        return sum;
    }

    /** XPath string(): of a node-set its first node, of a number its shortest form. */
    public static String stringF(Object value, int node, DOM dom) {
        if (value instanceof NodeIterator) {
            int first = ((NodeIterator) value).cloneIterator().reset().next();
            return first != NodeIterator.END ? dom.getNodeValue(first) : "";
        } else if (value instanceof DOM) {
            return ((DOM) value).getStringValue();
        } else if (value instanceof Node) {
            return dom.getNodeValue(((Node) value).node);
        } else if (value instanceof Double) {
            return realToString((Double) value);
        }
        return value == null ? "" : value.toString();
    }

    /** A parameter's node-set as a fixed copy; a value of another kind is the empty set. */
    public static NodeIterator referenceToNodeSet(Object value) {
        if (value instanceof NodeIterator) {
            return ((NodeIterator) value).cloneIterator();
        } else if (value instanceof Node) {
            return new NodeListIterator(((Node) value).node);
        }
        return new NodeListIterator();
    }

    public static boolean compare(Object left, Object right, int op, DOM dom) {
        return compare(left, right, op, DOM.NULL, dom);
    }

    /**
     * XPath comparison; op is 0 =, 1 !=, 2 &gt;, 3 &lt;, 4 &gt;=, 5 &lt;=. A node-set operand
     * takes part with the string value of each of its nodes, and the test holds if any pair
     * satisfies it; an empty node-set satisfies none.
     */
    public static boolean compare(Object left, Object right, int op, int node, DOM dom) {
        for (Object l : operands(left, dom)) {
            for (Object r : operands(right, dom)) {
                if (compareValues(l, r, op)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static List<Object> operands(Object value, DOM dom) {
        List<Object> operands = new ArrayList<>();
        if (value instanceof NodeIterator) {
            NodeIterator nodes = ((NodeIterator) value).cloneIterator().reset();
            int node;
            while ((node = nodes.next()) != NodeIterator.END) {
                operands.add(dom.getNodeValue(node));
            }
        } else if (value instanceof Number) {
            operands.add(((Number) value).doubleValue());
        } else if (value instanceof Boolean) {
            operands.add(value);
        } else {
            operands.add(stringF(value, DOM.NULL, dom));
        }
        return operands;
    }

    private static boolean compareValues(Object left, Object right, int op) {
        if (op == EQ || op == NE) {
            boolean equal;
            if (left instanceof Boolean || right instanceof Boolean) {
                equal = toBoolean(left) == toBoolean(right);
            } else if (left instanceof Double || right instanceof Double) {
                equal = toNumber(left) == toNumber(right);
            } else {
                equal = left.equals(right);
            }
            return equal == (op == EQ);
        }
        double l = toNumber(left);
        double r = toNumber(right);
        switch (op) {
        case GT:
            return l > r;
        case LT:
            return l < r;
        case GE:
            return l >= r;
        default:
            return l <= r;
        }
    }

    private static boolean toBoolean(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        } else if (value instanceof Double) {
            double number = (Double) value;
            return number != 0 && !Double.isNaN(number);
        }
        return !value.toString().isEmpty();
    }

    private static double toNumber(Object value) {
        if (value instanceof Double) {
            return (Double) value;
        } else if (value instanceof Boolean) {
            return (Boolean) value ? 1 : 0;
        }
        return stringToReal(value.toString());
    }

    /** XPath number() of a string: NaN unless it is a plain decimal. */
    public static double stringToReal(String text) {
        String trimmed = text.trim();
        return NUMBER.matcher(trimmed).matches() ? Double.parseDouble(trimmed) : Double.NaN;
    }

    /** XPath string() of a number: whole numbers without a fraction, no exponent. */
    public static String realToString(double value) {
        if (Double.isNaN(value)) {
            return "NaN";
        } else if (Double.isInfinite(value)) {
            return value > 0 ? "Infinity" : "-Infinity";
        } else if (value == 0) {
            return "0";
        }
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }

    /** XPath substring(text, start): from the 1-based position start, rounded, to the end. */
    public static String substringF(String text, double start) {
        if (Double.isNaN(start)) {
            return "";
        }
        double first = Math.floor(start + 0.5);
        if (first > text.length()) {
            return "";
        }
        return text.substring((int) Math.max(first - 1, 0));
    }

    public static String substring_beforeF(String text, String pattern) {
        int index = text.indexOf(pattern);
        return index >= 0 ? text.substring(0, index) : "";
    }

    public static String substring_afterF(String text, String pattern) {
        int index = text.indexOf(pattern);
        return index >= 0 ? text.substring(index + pattern.length()) : "";
    }
}
