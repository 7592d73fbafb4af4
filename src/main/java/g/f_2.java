package g;

/**
 * The listener told when an app-open ad has finished showing; there is nothing left to do then.
 */
public final class f_2 {
}
