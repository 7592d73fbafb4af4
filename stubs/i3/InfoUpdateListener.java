// Stand-in for the consent SDK's listener told when an info update has succeeded.
package i3;

public interface InfoUpdateListener {
    void onConsentInfoUpdateSuccess();
}
