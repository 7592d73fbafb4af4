/*
 * Handles touches on the main screen's settings and qibla buttons and on each control of the
 * settings dialog, all kept as fields of the GpsQibla host. For every control, a press (action 0,
 * ACTION_DOWN) swaps in a highlighted drawable. A release (action 1, ACTION_UP) restores it and
 * performs the control's action: switching language, opening a link, sending mail, sharing the
 * store link, opening the settings dialog or starting a GPS qibla search. Opening the dialog
 * rebinds the host's dialog fields and attaches a new listener per control.
 */
package app.qibla.ads;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.Valrolio.gpsqibla.GpsQibla;
import com.Valrolio.gpsqibla.R;

import h.q2_2;

import java.util.ArrayList;

public final class MenuTouchListener implements View.OnTouchListener {
    // Selects which control of the screen or the settings dialog this listener serves.
    public final int index;
    /**
     * Every view, preference editor and timer touched here is a field of this activity, so changes
     * are visible to the other listeners that share it.
     */
    public final GpsQibla host;

    public MenuTouchListener(GpsQibla host, int index) {
        this.host = host;
        this.index = index;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent event) {
        // Cases 0–7 and the default consume every event by returning true, so the release of a
        // gesture that began on the view is delivered here.
        switch (this.index) {
            case 0:
                if (event.getAction() == 0) {
                    // English keeps its selected drawable on both press and release; only the
                    // Arabic control is reset to its plain look.
                    this.host.englishLayout.setBackgroundResource(R.drawable.engk);
                } else if (event.getAction() == 1) {
                    this.host.englishLayout.setBackgroundResource(R.drawable.engk);
                    this.host.arabicLayout.setBackgroundResource(R.drawable.arab);
                    this.host.language = 0;
                    // A new editor is taken from prefs on each release and kept on the host.
                    this.host.languageEditor = this.host.prefs.edit();
                    // The language is stored under "shlng": 0 for English, 1 for Arabic. commit()
                    // writes synchronously, so the value is saved before loadLabels runs.
                    this.host.languageEditor.putInt("shlng", 0);
                    this.host.languageEditor.commit();
                    this.host.loadLabels();
                    // The status text is set after loadLabels so it picks up whatever
                    // searchLabel holds once that call has run.
                    this.host.searchText.setText(this.host.searchLabel);
                    // English uses the compbk compass face; the Arabic branch sets compbkar.
                    this.host.compassImage.setImageResource(R.drawable.compbk);
                }
                return true;
            case 1:
                if (event.getAction() == 0) {
                    this.host.twitterLayout.setBackgroundResource(R.drawable.twitk);
                } else if (event.getAction() == 1) {
                    this.host.twitterLayout.setBackgroundResource(R.drawable.twit);
                    // The link comes from the strtwit string resource; cases 3, 5 and 6 do the
                    // same with their own resources.
                    this.host.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.host.getString(R.string.strtwit))));
                }
                return true;
            case 2:
                if (event.getAction() == 0) {
                    this.host.mailLayout.setBackgroundResource(R.drawable.mailk);
                } else if (event.getAction() == 1) {
                    this.host.mailLayout.setBackgroundResource(R.drawable.mail);
                    // SENDTO with a mailto URI narrows the choice to mail apps, and the chooser
                    // lets the user pick one.
                    Intent i = new Intent("android.intent.action.SENDTO", Uri.fromParts("mailto", "support@mail.example", null));
                    i.putExtra("android.intent.extra.SUBJECT", "gpsqibla:");
                    i.putExtra("android.intent.extra.TEXT", "");
                    this.host.startActivity(Intent.createChooser(i, "Send email..."));
                }
                return true;
            case 3:
                if (event.getAction() == 0) {
                    this.host.facebookLayout.setBackgroundResource(R.drawable.facek);
                } else if (event.getAction() == 1) {
                    this.host.facebookLayout.setBackgroundResource(R.drawable.face);
                    this.host.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.host.getString(R.string.strface))));
                }
                return true;
            case 4:
                if (event.getAction() == 0) {
                    this.host.shareLayout.setBackgroundResource(R.drawable.tubek);
                } else if (event.getAction() == 1) {
                    this.host.shareLayout.setBackgroundResource(R.drawable.tube);
                    String msgText = "http://play.google.com/store/apps/details?id=" + this.host.getPackageName();
                    // q2_2 is used as a share builder: a holds the context, b the intent and c the
                    // chooser title. d, e and f hold the To, Cc and Bcc lists, and g holds the
                    // attached stream URIs.
                    q2_2 shareBuilder = new q2_2(this.host, 1);
                    Intent shareIntent = (Intent) shareBuilder.b;
                    shareIntent.setType("text/plain");
                    shareBuilder.c = "Chooser title";
                    shareIntent.putExtra("android.intent.extra.TEXT", (CharSequence) msgText);
                    Context context = (Context) shareBuilder.a;
                    ArrayList toList = (ArrayList) shareBuilder.d;
                    // Each recipient list that is present is copied into its extra and then
                    // cleared on the builder, so it is not added twice.
                    if (toList != null) {
                        shareBuilder.a("android.intent.extra.EMAIL", toList);
                        shareBuilder.d = null;
                    }
                    ArrayList ccList = (ArrayList) shareBuilder.e;
                    if (ccList != null) {
                        shareBuilder.a("android.intent.extra.CC", ccList);
                        shareBuilder.e = null;
                    }
                    ArrayList bccList = (ArrayList) shareBuilder.f;
                    if (bccList != null) {
                        shareBuilder.a("android.intent.extra.BCC", bccList);
                        shareBuilder.f = null;
                    }
                    ArrayList streams = (ArrayList) shareBuilder.g;
                    // Stream handling depends on the count. None gives SEND with no STREAM extra,
                    // no clip data and the read-grant flag (1) cleared. One gives SEND with that
                    // URI. Two or more give SEND_MULTIPLE with the whole list; for example, three
                    // URIs yield SEND_MULTIPLE and a ClipData of three items.
                    attachStreams:
                    {
                        if (!(streams != null && streams.size() > 1)) {
                            shareIntent.setAction("android.intent.action.SEND");
                            if (streams == null || streams.isEmpty()) {
                                shareIntent.removeExtra("android.intent.extra.STREAM");
                                shareIntent.setClipData(null);
                                shareIntent.setFlags(shareIntent.getFlags() & ~1);
                                // Leaving the block here skips the clip-data steps below, which
                                // read streams.get(0) and would fail on an empty or null list.
                                break attachStreams;
                            }
                            shareIntent.putExtra("android.intent.extra.STREAM", (Parcelable) streams.get(0));
                        } else {
                            shareIntent.setAction("android.intent.action.SEND_MULTIPLE");
                            shareIntent.putParcelableArrayListExtra("android.intent.extra.STREAM", streams);
                        }
                        CharSequence text = shareIntent.getCharSequenceExtra("android.intent.extra.TEXT");
                        String htmlText = shareIntent.getStringExtra("android.intent.extra.HTML_TEXT");
                        // The first clip item carries the text, the HTML text and the first URI;
                        // each further URI becomes its own item.
                        ClipData clipData = new ClipData(null, new String[]{shareIntent.getType()},
                                new ClipData.Item(text, htmlText, null, (Uri) streams.get(0)));
                        int size = streams.size();
                        for (int n = 1; n < size; n++) {
                            Uri uri = (Uri) streams.get(n);
                            clipData.addItem(new ClipData.Item(uri));
                        }
                        shareIntent.setClipData(clipData);
                        // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app
                        // read the URIs listed in the clip data.
                        shareIntent.addFlags(1);
                    }
                    // The chooser is started from the builder's context, with the title stored in
                    // c.
                    context.startActivity(Intent.createChooser(shareIntent, (CharSequence) shareBuilder.c));
                }
                return true;
            case 5:
                if (event.getAction() == 0) {
                    this.host.tubeLayout.setBackgroundResource(R.drawable.tubeik);
                } else if (event.getAction() == 1) {
                    this.host.tubeLayout.setBackgroundResource(R.drawable.tubei);
                    this.host.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.host.getString(R.string.strtube))));
                }
                return true;
            case 6:
                if (event.getAction() == 0) {
                    this.host.paintLayout.setBackgroundResource(R.drawable.paintk);
                } else if (event.getAction() == 1) {
                    this.host.paintLayout.setBackgroundResource(R.drawable.paint);
                    this.host.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.host.getString(R.string.strpaint))));
                }
                return true;
            case 7:
                if (event.getAction() == 0) {
                    this.host.adsLayout.setBackgroundResource(R.drawable.adsk);
                } else if (event.getAction() == 1) {
                    this.host.adsLayout.setBackgroundResource(R.drawable.ads);
                    // The market scheme is tried first; if no app handles it, the same store page
                    // opens as an https link.
                    try {
                        this.host.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + this.host.storePackageName)));
                    } catch (ActivityNotFoundException ex) {
                        this.host.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + this.host.storePackageName)));
                    }
                }
                return true;
            case 8:
                // Only press and release are handled here; any other action returns false and is
                // not consumed.
                switch (event.getAction()) {
                    case 0:
                        this.host.settingsLayout.setBackgroundResource(R.drawable.setk);
                        break;
                    case 1:
                        this.host.settingsLayout.setBackgroundResource(R.drawable.set);
                        // A new dialog is built on every release, and the host's layout fields are
                        // pointed at its views, so cases 0–7 and 10 act on the dialog opened last.
                        this.host.settingsDialog = new Dialog(this.host.activity);
                        this.host.settingsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        this.host.settingsDialog.setContentView(R.layout.dlgset);
                        // Opening settings locks the activity to portrait.
                        this.host.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        final ColorDrawable backgroud = new ColorDrawable(Color.GRAY);
                        backgroud.setAlpha(130);
                        this.host.settingsDialog.getWindow().setBackgroundDrawable(backgroud);
                        this.host.settingsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        this.host.mailLayout = (RelativeLayout) this.host.settingsDialog.findViewById(R.id.laymail);
                        this.host.facebookLayout = (RelativeLayout) this.host.settingsDialog.findViewById(R.id.layface);
                        this.host.shareLayout = (RelativeLayout) this.host.settingsDialog.findViewById(R.id.laytube);
                        this.host.tubeLayout = (RelativeLayout) this.host.settingsDialog.findViewById(R.id.laytubei);
                        this.host.paintLayout = (RelativeLayout) this.host.settingsDialog.findViewById(R.id.laypaint);
                        this.host.adsLayout = (RelativeLayout) this.host.settingsDialog.findViewById(R.id.layabads);
                        this.host.twitterLayout = (RelativeLayout) this.host.settingsDialog.findViewById(R.id.laytwit);
                        this.host.arabicLayout = (RelativeLayout) this.host.settingsDialog.findViewById(R.id.layarab);
                        this.host.englishLayout = (RelativeLayout) this.host.settingsDialog.findViewById(R.id.layeng);
                        // The current language's control starts highlighted; a value other than 0
                        // or 1 highlights neither.
                        if (this.host.language == 0) {
                            this.host.englishLayout.setBackgroundResource(R.drawable.engk);
                        } else if (this.host.language == 1) {
                            this.host.arabicLayout.setBackgroundResource(R.drawable.arabk);
                        }
                        this.host.versionText = (TextView) this.host.settingsDialog.findViewById(R.id.txtvers);
                        try {
                            // If the package lookup fails, the stack trace is printed and the
                            // label keeps its layout text, but its click listener is still
                            // attached below.
                            this.host.versionName = this.host.getPackageManager().getPackageInfo(this.host.getPackageName(), 0).versionName;
                            this.host.versionText.setText("V " + this.host.versionName);
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }
                        this.host.versionText.setOnClickListener(new ClickListener(0, this.host));
                        // Arabic uses index 10, which falls through to the default branch; any
                        // index outside 0–9 would land there too.
                        this.host.arabicLayout.setOnTouchListener(new MenuTouchListener(this.host, 10));
                        this.host.englishLayout.setOnTouchListener(new MenuTouchListener(this.host, 0));
                        this.host.twitterLayout.setOnTouchListener(new MenuTouchListener(this.host, 1));
                        this.host.mailLayout.setOnTouchListener(new MenuTouchListener(this.host, 2));
                        this.host.facebookLayout.setOnTouchListener(new MenuTouchListener(this.host, 3));
                        this.host.shareLayout.setOnTouchListener(new MenuTouchListener(this.host, 4));
                        this.host.tubeLayout.setOnTouchListener(new MenuTouchListener(this.host, 5));
                        this.host.paintLayout.setOnTouchListener(new MenuTouchListener(this.host, 6));
                        this.host.adsLayout.setOnTouchListener(new MenuTouchListener(this.host, 7));
                        this.host.settingsDialog.show();
                        break;
                    default:
                        return false;
                }
                return true;
            case 9:
                // As in case 8, only press and release are consumed; every release path breaks out
                // to return true.
                switch (event.getAction()) {
                    case 0:
                        this.host.qiblaButton.setBackgroundResource(R.drawable.getqabak);
                        break;
                    case 1:
                        this.host.qiblaButton.setBackgroundResource(R.drawable.getqaba);
                        // Without location permission, the release only requests it and starts no
                        // search.
                        if (!this.host.hasPermissions()) {
                            this.host.requestLocationPermission();
                            break;
                        } else {
                            boolean gpsEnabled = ((LocationManager) this.host.getSystemService(Context.LOCATION_SERVICE)).isProviderEnabled(LocationManager.GPS_PROVIDER);
                            // With GPS on, the search starts, and the button stays disabled until
                            // LocationUpdateListener re-enables it on the first fix.
                            if (gpsEnabled) {
                                this.host.gpsImage.setVisibility(View.VISIBLE);
                                this.host.backgroundLayer.setBackgroundResource(R.drawable.posof);
                                this.host.qiblaButton.setEnabled(false);
                                this.host.qiblaButton.setBackgroundResource(R.drawable.getqabak);
                                // A fresh CompassTimerTask is made for each search because a
                                // TimerTask that has been cancelled cannot be scheduled again.
                                this.host.compassTask = new CompassTimerTask(this.host);
                                // The first tick runs after 200 ms and then every 200 ms, five
                                // ticks a second, each posted to the host's handler by
                                // CompassTimerTask.
                                this.host.timer.schedule(this.host.compassTask, 200L, 200L);
                                this.host.locationManager = (LocationManager) this.host.activity.getSystemService("location");
                                // The manager and listener are stored on the host, where
                                // LocationUpdateListener later passes the listener to
                                // removeUpdates and clears the manager.
                                this.host.locationListener = new LocationUpdateListener(this.host);
                                this.host.searchText.setVisibility(View.VISIBLE);
                                break;
                            } else {
                                // With GPS off, only helpMessage is shown, as a short toast.
                                Toast.makeText(this.host.activity, this.host.helpMessage, Toast.LENGTH_SHORT).show();
                                break;
                            }
                        }
                    default:
                        return false;
                }
                return true;
            default:
                // Selecting Arabic mirrors case 0 with language 1, the compbkar compass face, and
                // the English control reset to its plain drawable.
                if (event.getAction() == 0) {
                    this.host.arabicLayout.setBackgroundResource(R.drawable.arabk);
                } else if (event.getAction() == 1) {
                    this.host.arabicLayout.setBackgroundResource(R.drawable.arabk);
                    this.host.englishLayout.setBackgroundResource(R.drawable.eng);
                    this.host.language = 1;
                    this.host.languageEditor = this.host.prefs.edit();
                    this.host.languageEditor.putInt("shlng", 1);
                    this.host.languageEditor.commit();
                    this.host.loadLabels();
                    this.host.searchText.setText(this.host.searchLabel);
                    this.host.compassImage.setImageResource(R.drawable.compbkar);
                }
                return true;
        }
    }

}
