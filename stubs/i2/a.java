// Stand-in for the ads SDK's app-open ad load callback.
package i2;

public abstract class a {
    public abstract void u(o1.k_2 error);

    public abstract void v(Object ad);
}
