// Stand-in for the consent SDK's listener told when a form has loaded.
package i3;

public interface c_2 {
    void a(o2.j_2 consentForm);
}
