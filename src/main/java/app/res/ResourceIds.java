/*
 * Exposes three integer resource identifiers as static final fields, set once when the class
 * initializes.
 */
package app.res;

public final class ResourceIds {
    public static final int firstResourceId;
    public static final int secondResourceId;
    public static final int thirdResourceId;

    static {
        // Assigning values here, not at declaration, means these are not compile-time constants,
        // so other classes do not inline them.
        firstResourceId = 2131427435;
        secondResourceId = 2131427436;
        thirdResourceId = 2131427437;
    }
}
