// Stand-in for the consent SDK's web view options; the stand-in web view needs none.
package u1;

public final class j_2 {
}
