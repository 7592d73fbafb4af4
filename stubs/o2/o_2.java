// Stand-in for the consent SDK's web view parts of a form: its page bridge and options.
package o2;

public final class o_2 {
    public final e0_2 d;
    public final r_2 e = new r_2();

    public o_2(j_2 form) {
        this.d = () -> new p_2(form);
    }
}
