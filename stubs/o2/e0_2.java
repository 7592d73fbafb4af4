// Stand-in for the consent SDK's provider of one of its parts.
package o2;

public interface e0_2 {
    Object d();
}
