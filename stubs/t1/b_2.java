// Stand-in for the ads SDK's initialisation listener.
package t1;

public interface b_2 {
}
