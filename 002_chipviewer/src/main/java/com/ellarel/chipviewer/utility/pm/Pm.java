/*
 * Classifies device part names by plain substring and prefix tests on the name string, without
 * parsing it into fields. The Is* and has* predicates each answer one family or feature question,
 * RetPartString maps a name to a family label, and IsSupportedDevice checks for a known prefix
 * plus a hyphen count. All methods are static and keep no state beyond the fixed prefix table, and
 * each throws NullPointerException for a null name because it calls indexOf or startsWith on it.
 */
package com.ellarel.chipviewer.utility.pm;

public class Pm {
    /**
     * Prefixes accepted by IsSupportedDevice, matched only at the start of the name.
     */
    private static final String[] supportDevices = {

        "XC95", "XCR", "XC2C", "XC2S", "XA2C", "XA95"
    };

    /**
     * True only when XC95 and XV both appear, anywhere in the name and in either order.
     */
    public static boolean IsXC95XV(String device) {
        if (device.indexOf("XC95") == -1) {
            return false;
        }
        if (device.indexOf("XV") == -1) {
            return false;
        }
        return true;
    }

    public static boolean IsXC95(String device) {
        if (device.indexOf("XC95") == -1) {
            if (device.indexOf("XA95") == -1) {
                return false;
            }
            else {
                return true;
            }
        }
        else {
            return true;
        }
    }

    public static boolean IsXpla(String device) {
        if (device.indexOf("XCR") == -1) {
            return false;
        }
        else {
            return true;
        }
    }

    /**
     * An XA2C name counts whether or not it has an S; an XC2C name counts only when it has no
     * uppercase S anywhere, the opposite of IsCR2S.
     */
    public static boolean IsXC2C(String device) {
        if (device.indexOf("XA2C") != -1) {
            return true;
        }

        if (device.indexOf("XC2C") == -1) {
            return false;
        } else if (device.indexOf("S") != -1) {
            return false;
        } else {
            return true;
        }
    }

    public static boolean IsCR2S(String device) {
        if (device.indexOf("XC2C") == -1) {
            return false;
        }
        else if (device.indexOf("S") == -1) {
            return false;
        }
        else {
            return true;
        }
    }

    /**
     * An XA2C name, or an XC2C name without S, then passes unless it is a 32 or 64 size; for
     * example XC2C256-7TQ144 gives true and XC2C64A-5VQ44 gives false, and hasVref applies the
     * same test.
     */
    public static boolean hasDataGate(String device) {
        if (device.indexOf("XA2C") == -1) {
            if (device.indexOf("XC2C") == -1) {
                return false;
            } else if (device.indexOf("S") != -1) {
                return false;
            }
        }
        if (device.indexOf("XC2C32") != -1) {
            return false;
        } else if (device.indexOf("XC2C64") != -1) {
            return false;
        } else if (device.indexOf("XA2C32") != -1) {
            return false;
        } else if (device.indexOf("XA2C64") != -1) {
            return false;
        } else {
            return true;
        }
    }

    public static boolean hasVref(String device) {
        if (device.indexOf("XA2C") == -1) {
            if (device.indexOf("XC2C") == -1) {
                return false;
            } else if (device.indexOf("S") != -1) {
                return false;
            }
        }
        if (device.indexOf("XC2C32") != -1) {
            return false;
        } else if (device.indexOf("XC2C64") != -1) {
            return false;
        } else if (device.indexOf("XA2C32") != -1) {
            return false;
        } else if (device.indexOf("XA2C64") != -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Branch order decides overlaps: XL is tested before XV and the XC2C checks, so XCR3064XL maps
     * to XCR3000XL, and any name that matches nothing falls through to XC9500.
     */
    public static String RetPartString(String device) {
        String name = null;

        if (device.indexOf("XL") != -1) {
            if (device.indexOf("XCR") != -1) {
                name = "XCR3000XL";
            }
            else if (device.indexOf("XA") != -1) {
                name = "XA9500XL";
            }
            else {
                name = "XC9500XL";
            }
        }
        else if (device.indexOf("XV") != -1) {
            name = "XC9500XV";
        }
        else if (device.indexOf("XA2C") != -1) {
            name = "XA2C000";
        }
        else if ( (device.indexOf("XC2C") != -1) && (device.indexOf("S") == -1)) {
            name = "XC2C000";
        }
        else if ( (device.indexOf("XC2C") != -1) && (device.indexOf("S") != -1)) {
            name = "XC2S000";
        }
        else {
            name = "XC9500";
        }

        return name;
    }

    public static boolean IsSupportedDevice(String device) {
        for (int i = 0; i < supportDevices.length; i++) {
            if (device.startsWith(supportDevices[i])) {
                // Besides a known prefix, the name needs at least two hyphens, so XC2C256-7-TQ144
                // passes and XC2C256-TQ144 fails.
                int idx = device.indexOf("-");
                if (idx != -1) {
                    idx = device.indexOf("-", idx+1);
                    if (idx != -1) {
                        return true;
                    }
                }
            }
        }

        return false;
    }
}
