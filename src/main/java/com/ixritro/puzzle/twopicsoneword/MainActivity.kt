/*
 * Sets up the main menu screen. onCreate starts the games SDK, places a banner ad, logs a screen
 * view, sizes four menu buttons, gives each a MenuActionListener with its own code, and then
 * builds the exit dialog. The back key shows that dialog and refreshes its app list. Failures in
 * onCreate and loadExitDialog are caught, turned into a stack trace string and handed to a
 * background ErrorReportTask. Setup that fails part way therefore leaves later lateinit fields
 * unset. onResume asks for the notification permission on newer Android versions.
 */
package com.ixritro.puzzle.twopicsoneword

import app.game.ActivityHolder
import app.game.AppListAdapter
import app.game.SuspendTaskA
import app.game.ErrorReportTask
import app.game.MenuActionListener

import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.games.PlayGamesSdk
import com.google.android.gms.games.SdkGuard
import com.google.android.gms.internal.measurement.AppState
import com.google.android.gms.internal.measurement.LogEventTask
import com.google.firebase.analytics.FirebaseAnalytics

import coroutines.CoroutineBuilders

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope

public class MainActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate or loadExitDialog; reading one before it is set throws.
     */
    lateinit var startBtn : ImageView
    lateinit var leaderboardBtn : ImageView
    lateinit var ratingsBtn : ImageView
    lateinit var shareBtn : ImageView
    lateinit var adContainerView1 : FrameLayout
    lateinit var exitDialog : AlertDialog
    lateinit var appsAdapter: AppListAdapter




    /**
     * Registered while the activity is being constructed, because the result API requires
     * registration before the activity is started. The key joins a fixed prefix to a counter that
     * getAndIncrement advances, so each registration gets a distinct key. The result callback
     * ignores what comes back.
     */
    @JvmField
    val activityResultLauncher =
        activityResultRegistry.register(
            "activity_rq#" + nextLocalRequestCode.getAndIncrement(),
            this,
            ActivityResultContracts.StartActivityForResult()
        ) { result -> }

    /**
     * Built once per activity and handed to the app list adapter in the exit dialog.
     */
    val viewModelDelegate = ActivityHolder(this)

    /**
     * The superclass is not called, so back never closes the screen by itself. If loadExitDialog
     * failed, exitDialog or appsAdapter is unset, and the resulting exception is swallowed, so
     * back does nothing.
     */
    override fun onBackPressed() {
        try{
            exitDialog.show()
            appsAdapter.notifyDataSetChanged()

        }catch (ex : Exception){
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try{
            setContentView(R.layout.activity_main)

            // set up the games SDK and make sure it is ready
            PlayGamesSdk.initialize(this)
            // checkState throws IllegalStateException if the flag is still false after initialize,
            // and the catch below then handles it.
            Preconditions.checkState(PlayGamesSdk.initialized,
                "PlayGamesSdk has not been initialized. Ensure that PlayGamesSdk.initialize() has been called.")
            Preconditions.checkState(PlayGamesSdk.initialized,
                "PlayGamesSdk has not been initialized. Ensure that PlayGamesSdk.initialize() has been called.")
            // The stored instance is read through the AtomicReference and cast to PlayGamesSdk
            // before its application is passed to SdkGuard.verify.
            val instanceRef: AtomicReference<*> = PlayGamesSdk.instance
            SdkGuard.verify((instanceRef.get() as PlayGamesSdk).application)
            Preconditions.checkState(PlayGamesSdk.initialized,
                "PlayGamesSdk has not been initialized. Ensure that PlayGamesSdk.initialize() has been called.")
            SdkGuard.verify((instanceRef.get() as PlayGamesSdk).application)

            // Set before AppState.bannerWidthDp and AppState.screenWidthPx are read below.
            AppState.preferences = getSharedPreferences(this.packageName, Context.MODE_PRIVATE)

            adContainerView1 = findViewById(R.id.ad_view_container1)
            val params = adContainerView1.layoutParams
            // Makes the container one dp taller than the 100 dp banner; at density 2.0 this is 202
            // px.
            params.height = (resources.displayMetrics.density * 101.0).toInt()

            val adView = AdView(this)
            adView.setAdUnitId(getString(R.string.admob_banner_id))
            // The width comes from AppState and the height is fixed at 100 dp.
            adView.setAdSize(AdSize(AppState.bannerWidthDp,100))
            val adRequest = AdRequest(AdRequest.Builder())
            adView.loadAd(adRequest)
            adContainerView1.addView(adView)

            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS,"MainActivity")
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME,"Main Screen")
            val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            val measurement = firebaseAnalytics.measurementClient
            // Logs the screen view event through the measurement client, with the class and screen
            // name carried in the bundle.
            measurement.runTask(LogEventTask(measurement, null, FirebaseAnalytics.Event.SCREEN_VIEW, bundle, false))

            startBtn = findViewById(R.id.startBtn)
            leaderboardBtn = findViewById(R.id.leaderboardBtn)
            ratingsBtn = findViewById(R.id.ratingBtn)
            shareBtn = findViewById(R.id.shareBtn)

            // Sizes are whole pixels. For a 1080 px wide screen the two large buttons are 432 px
            // square and the two small ones 135 px square.
            val width  = (AppState.screenWidthPx / 2.5).toInt()
            startBtn.layoutParams.width = width
            startBtn.layoutParams.height = width
            leaderboardBtn.layoutParams.width = width
            leaderboardBtn.layoutParams.height = width

            ratingsBtn.layoutParams.width = AppState.screenWidthPx / 8
            ratingsBtn.layoutParams.height = AppState.screenWidthPx / 8
            shareBtn.layoutParams.width = AppState.screenWidthPx / 8
            shareBtn.layoutParams.height = AppState.screenWidthPx / 8

            // The second argument tells MenuActionListener which button was pressed; the menu uses
            // codes 0 to 3 and the exit dialog's buttons use 4 and 5.
            startBtn.setOnClickListener (
                MenuActionListener(this,0)
            )
            shareBtn.setOnClickListener(
                MenuActionListener(this,1)
            )
            ratingsBtn.setOnClickListener(
                MenuActionListener(this,2)
            )
            leaderboardBtn.setOnClickListener(
                MenuActionListener(this,3)
            )


            // Runs last, so an earlier failure skips building the dialog and leaves exitDialog
            // unset.
            loadExitDialog()
        }catch (ex : Exception){
            // The label passed with the trace names the method that failed.
            val stackTrace = ex.stackTraceToString()

            // report the failure in the background
            try{

                // The report runs as a deferred job in GlobalScope, so it is not tied to this
                // activity, and SuspendTaskA receives that job on the main dispatcher. Any error
                // while starting the report is ignored.
                val job = CoroutineBuilders.async(GlobalScope, ErrorReportTask(this,"MainActivity-onCreate()",stackTrace, null))
                CoroutineBuilders.launch(Dispatchers.Main , SuspendTaskA(job))

            }catch (e : Exception){
            }
        }
    }

    companion object{
        const val DEFAULT_FLAG = 0
    }

    fun loadExitDialog(){
        try{
            var yesBtn : LinearLayout
            var noBtn : LinearLayout
            var dialogBuilder = AlertDialog.Builder(this)
            var inflater = this.layoutInflater
            var dialogView = inflater.inflate(R.layout.exit_dialog,null)
            dialogBuilder.setView(dialogView)

            exitDialog = dialogBuilder.create()
            // With cancelable set to false, neither the back key nor a touch outside dismisses the
            // dialog.
            exitDialog.setCancelable(false)

            yesBtn = dialogView.findViewById(R.id.yesbtn)
            noBtn = dialogView.findViewById(R.id.nobtn)
            val appsRecyclerView : RecyclerView = dialogView.findViewById(R.id.appsRecyclerView)
            // A grid with one column lays the apps out in a single vertical list.
            appsRecyclerView.layoutManager = GridLayoutManager(this, 1)
            appsAdapter = AppListAdapter(this,viewModelDelegate)
            appsRecyclerView.adapter = appsAdapter

            yesBtn.setOnClickListener(MenuActionListener(this,4))
            noBtn.setOnClickListener(MenuActionListener(this,5))

        }catch (ex : Exception ) {
            // Same reporting path as in onCreate, with this method's label.
            val stackTrace = ex.stackTraceToString()

            try{
                val job = CoroutineBuilders.async(GlobalScope, ErrorReportTask(this,"MainActivity - loadExitDialog()",stackTrace, null))
                CoroutineBuilders.launch(Dispatchers.Main , SuspendTaskA(job))

            }catch (e : Exception){
            }

        }
    }


    // The request itself pauses and resumes the screen, so it is made once per screen.
    private var notificationAsked = false

    override fun onResume() {
        super.onResume()
        // POST_NOTIFICATIONS is a runtime permission only from API 33. It is asked for once while
        // this screen lives, and not again on the resume that the request causes.
        if (Build.VERSION.SDK_INT >= 33 && !notificationAsked) {
            // If the permission is already granted the flag stays false, so every resume repeats
            // only this check and never makes the request.
            if (checkSelfPermission(
                    "android.permission.POST_NOTIFICATIONS"
                ) != PackageManager.PERMISSION_GRANTED) {

                notificationAsked = true
                ActivityCompat.requestPermissions(this, arrayOf("android.permission.POST_NOTIFICATIONS"), 100)
            }
        }





    }


}
