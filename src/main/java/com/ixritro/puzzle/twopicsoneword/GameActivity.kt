/*
 * Runs one level of a two-picture word puzzle: it shows the two images of AppState.puzzle, spreads
 * the answer letters and random fillers over twelve letter buttons, and lets the player fill
 * answer slots built in ansLayout1. Slots are filled through setLetter2, and checkAns2 judges the
 * word; a correct answer saves the score in AppState.preferences and submits it to a Play Games
 * leaderboard, and resetLevel rebuilds the board. onCreate must assign AppState.preferences and
 * every lateinit view before it calls resetLevel, because resetLevel reads both. Banner, rewarded
 * and interstitial ads are requested here. Most failures are caught and sent in the background as
 * an ErrorReportTask.
 */
package com.ixritro.puzzle.twopicsoneword

import app.data.DatabaseManager
import app.game.ActivityAdCallback
import app.game.AdDialogClickListener
import app.game.AdLoadCallback
import app.game.ClickHandler
import app.game.SuspendTaskA
import app.game.ErrorReportTask
import app.game.GameButtonClickListener
import app.game.InterstitialLoadCallback

import android.app.AlertDialog
import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.core.content.SimplePathStrategy

import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.games.GamesApiClient
import com.google.android.gms.games.LeaderboardsClient
import com.google.android.gms.games.PlayGamesSdk
import com.google.android.gms.games.SubmitScoreRequest
import com.google.android.gms.internal.ads.AdsLog
import com.google.android.gms.internal.ads.FullScreenContentCallbackWrapper
import com.google.android.gms.internal.ads.InterstitialAdImpl
import com.google.android.gms.internal.measurement.AppState

import coroutines.CoroutineBuilders

import java.io.File
import java.io.IOException
import java.util.Locale

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope

class GameActivity : AppCompatActivity() {
    lateinit var adContainerView1 : FrameLayout
    lateinit var refreshBtn : ImageView
    lateinit var pic1 : ImageView
    lateinit var pic2 : ImageView
    lateinit var plus : ImageView
    lateinit var letter1 : Button
    lateinit var letter2 : Button
    lateinit var letter3 : Button
    lateinit var letter4 : Button
    lateinit var letter5 : Button
    lateinit var letter6 : Button
    lateinit var letter7 : Button
    lateinit var letter8 : Button
    lateinit var letter9 : Button
    lateinit var letter10 : Button
    lateinit var letter11 : Button
    lateinit var letter12 : Button
    lateinit var scoreTxt : TextView
    lateinit var ansLayout1 : LinearLayout

    lateinit var word1Btn : ImageView
    lateinit var word2Btn : ImageView
    lateinit var askFriend : ImageView

    /**
     * Hint flags read by checkAns2 when it scores a solved level and cleared by resetLevel.
     * Neither set gives 1000 points, one set gives 600, and both set give 200.
     */
    @JvmField var word1Used = false
    @JvmField var word2Used = false

    /**
     * loadAds2 requests an ad only while the matching field is null, so whatever fills or clears
     * these fields decides when a new ad is fetched. resetLevel shows interstitialAd but does not
     * clear it.
     */
    @JvmField var rewardedAd1 : RewardedAd? = null
    @JvmField var rewardedAd2 : RewardedAd? = null
    @JvmField var interstitialAd : InterstitialAd? = null

    /**
     * resetLevel shuffles this array in place, so its order changes from call to call and no code
     * may rely on it.
     */
    val alphabet = arrayOf('A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z')
    /**
     * Holds the twelve or more uppercased characters for the current level. Index 0 to 11 fills
     * letter1 to letter12.
     */
    var letters = ArrayList<Char>()

    /**
     * resetLevel shows the interstitial only when this value is a multiple of 4. No code in this
     * class changes it from 1.
     */
    @JvmField var levelCounter = 1

    lateinit var db: DatabaseManager


    /**
     * All setup runs inside one try. If any step throws, the steps after it are skipped, the stack
     * trace is reported in the background, and the activity stays with whatever was already set
     * up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            setContentView(R.layout.activity_game)

            // Must come before resetLevel, which reads "score" from these preferences.
            AppState.preferences = getSharedPreferences(packageName, Context.MODE_PRIVATE)

            //Google AdMob Banner - code start
            adContainerView1 = findViewById(R.id.ad_view_container1)
            // The container height is converted to pixels and truncated. At density 2.0 it is 202
            // px, one dp taller than the 100 passed to AdSize.
            adContainerView1.layoutParams.height = (resources.displayMetrics.density * 101.0).toInt()
            val adBaner = AdView(this)
            adBaner.setAdUnitId(getString(R.string.admob_banner_id))
            adBaner.setAdSize(AdSize(AppState.bannerWidthDp, 100))
            // The request is built from a fresh builder with no extra options.
            val adRequestBaner = AdRequest.Builder()
            adBaner.loadAd(AdRequest(adRequestBaner))
            adContainerView1.addView(adBaner)
            //Google AdMob Banner - code end

            db = DatabaseManager(this)
            // The database is created and opened first, and only then is its helper closed, so the
            // helper must be non-null at this point or the !! throws into the catch below.
            db.createDatabase()
            db.openDatabase()
            db.helper!!.close()

            refreshBtn = findViewById(R.id.refresh_btn)
            // The refresh button is a square one seventh of the screen width, for example 1080 / 7
            // = 154 px with integer division.
            refreshBtn.layoutParams.width = AppState.screenWidthPx / 7
            refreshBtn.layoutParams.height = AppState.screenWidthPx / 7

            scoreTxt = findViewById(R.id.scoreTxt)
            pic1 = findViewById(R.id.pic1)
            pic2 = findViewById(R.id.pic2)
            plus = findViewById(R.id.plus)
            ansLayout1 = findViewById(R.id.ansLayout1)


            letter1 = findViewById(R.id.letter_1)
            letter2 = findViewById(R.id.letter_2)
            letter3 = findViewById(R.id.letter_3)
            letter4 = findViewById(R.id.letter_4)
            letter5 = findViewById(R.id.letter_5)
            letter6 = findViewById(R.id.letter_6)
            letter7 = findViewById(R.id.letter_7)
            letter8 = findViewById(R.id.letter_8)
            letter9 = findViewById(R.id.letter_9)
            letter10 = findViewById(R.id.letter_10)
            letter11 = findViewById(R.id.letter_11)
            letter12 = findViewById(R.id.letter_12)

            // Each letter button is a square one eighth of the screen width, 135 px at a width of
            // 1080.
            letter1.layoutParams.width = AppState.screenWidthPx / 8
            letter1.layoutParams.height = AppState.screenWidthPx / 8
            letter2.layoutParams.width = AppState.screenWidthPx / 8
            letter2.layoutParams.height = AppState.screenWidthPx / 8
            letter3.layoutParams.width = AppState.screenWidthPx / 8
            letter3.layoutParams.height = AppState.screenWidthPx / 8
            letter4.layoutParams.width = AppState.screenWidthPx / 8
            letter4.layoutParams.height = AppState.screenWidthPx / 8
            letter5.layoutParams.width = AppState.screenWidthPx / 8
            letter5.layoutParams.height = AppState.screenWidthPx / 8
            letter6.layoutParams.width = AppState.screenWidthPx / 8
            letter6.layoutParams.height = AppState.screenWidthPx / 8
            letter7.layoutParams.width = AppState.screenWidthPx / 8
            letter7.layoutParams.height = AppState.screenWidthPx / 8
            letter8.layoutParams.width = AppState.screenWidthPx / 8
            letter8.layoutParams.height = AppState.screenWidthPx / 8
            letter9.layoutParams.width = AppState.screenWidthPx / 8
            letter9.layoutParams.height = AppState.screenWidthPx / 8
            letter10.layoutParams.width = AppState.screenWidthPx / 8
            letter10.layoutParams.height = AppState.screenWidthPx / 8
            letter11.layoutParams.width = AppState.screenWidthPx / 8
            letter11.layoutParams.height = AppState.screenWidthPx / 8
            letter12.layoutParams.width = AppState.screenWidthPx / 8
            letter12.layoutParams.height = AppState.screenWidthPx / 8

            word1Btn = findViewById(R.id.word1Btn)
            word2Btn = findViewById(R.id.word2Btn)
            askFriend = findViewById(R.id.ask_friend)

            // Each word button is a square one sixth of the screen width, 180 px at a width of
            // 1080.
            word1Btn.layoutParams.width = AppState.screenWidthPx / 6
            word1Btn.layoutParams.height = AppState.screenWidthPx / 6
            word2Btn.layoutParams.width = AppState.screenWidthPx / 6
            word2Btn.layoutParams.height = AppState.screenWidthPx / 6
            // askFriend is three times as wide as it is tall. With AppState.screenWidthPx = 1080 it is 405 by 135
            // px.
            askFriend.layoutParams.width = AppState.screenWidthPx / 8 * 3
            askFriend.layoutParams.height = AppState.screenWidthPx / 8



            // Each picture is a square one third of the screen width, 360 px at a width of 1080.
            pic1.layoutParams.width = AppState.screenWidthPx / 3
            pic1.layoutParams.height = AppState.screenWidthPx / 3
            pic2.layoutParams.width = AppState.screenWidthPx / 3
            pic2.layoutParams.height = AppState.screenWidthPx / 3

            plus.layoutParams.width = AppState.screenWidthPx / 8
            plus.layoutParams.height = AppState.screenWidthPx / 8

            // All four buttons share GameButtonClickListener and are told apart only by the
            // integer code. Codes 4 to 15 go to the letter buttons in resetLevel, so new codes
            // must not clash with them.
            refreshBtn.setOnClickListener(GameButtonClickListener(this, 0))
            askFriend.setOnClickListener(GameButtonClickListener(this, 1))
            word1Btn.setOnClickListener(GameButtonClickListener(this, 2))
            word2Btn.setOnClickListener(GameButtonClickListener(this, 3))

            // Runs last because it writes to every view assigned above.
            resetLevel()
        } catch (ex: Exception) {
            // The report is sent in two steps: async builds an ErrorReportTask in GlobalScope, and
            // SuspendTaskA then waits for it on the main dispatcher. Errors in this reporting are
            // ignored, so a report can never crash the activity.
            val stackTrace = ex.stackTraceToString()
            try {
                // Send the error report in the background
                val report = CoroutineBuilders.async(GlobalScope, ErrorReportTask(this, "GameActivity-onCreate()", stackTrace, null))
                CoroutineBuilders.launch(Dispatchers.Main, SuspendTaskA(report))
            } catch (e: Exception) {
            }
        }

    }

    /**
     * Writes v and tag t into the first empty answer slot, scanning from the left. The flag stops
     * the loop from filling more than one slot. For example, with slots "A", "", "" the letter
     * goes to index 1. Returns true and plays a click only when a slot was filled. It returns
     * false when every slot is full or when an exception was reported.
     */
    fun setLetter2(t: String, v: String): Boolean {
        try {
            var flag = false
            for(i in 0 until ansLayout1.childCount) {
                if(!flag) {
                    if ((ansLayout1.getChildAt(i) as TextView).text.isEmpty()) {
                        (ansLayout1.getChildAt(i) as TextView).text = v
                        (ansLayout1.getChildAt(i) as TextView).tag = t
                        (ansLayout1.getChildAt(i) as TextView)
                            .setBackgroundResource(R.drawable.letter_bg2)
                        flag = true
                    }
                }
            }
            if(flag){
                playSound2()
            }
            return flag
        } catch (ex: Exception) {
            val stackTrace = ex.stackTraceToString()
            try {
                // Send the error report in the background
                val report = CoroutineBuilders.async(GlobalScope, ErrorReportTask(this, "GameActivity-setLetter()", stackTrace, null))
                CoroutineBuilders.launch(Dispatchers.Main, SuspendTaskA(report))
            } catch (e: Exception) {
            }
        }
        return false
    }

    /**
     * Reuses one MediaPlayer. A player that is still playing is stopped, released and replaced by
     * a new one, so the click restarts at once. A player that is idle is simply started again.
     * When there is no player yet, one is created. If MediaPlayer.create returns null, the !!
     * throws and the error is reported.
     */
    fun playSound2() {
        try {
            soundPlayer?.run {
                if (isPlaying) {
                    stop()
                    release()
                    soundPlayer = MediaPlayer.create(this@GameActivity, R.raw.button_click1)
                    soundPlayer!!.isLooping = false
                }
            } ?: run{
                soundPlayer = MediaPlayer.create(this@GameActivity, R.raw.button_click1)
                soundPlayer!!.isLooping = false
            }
            soundPlayer!!.start()
        } catch (ex: Exception) {
            val stackTrace = ex.stackTraceToString()
            try {
                // Send the error report in the background
                val report = CoroutineBuilders.async(GlobalScope, ErrorReportTask(this, "GameActivity-playSound()", stackTrace, null))
                CoroutineBuilders.launch(Dispatchers.Main, SuspendTaskA(report))
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Inflates the custom toast layout, puts msg in its text view and shows it centred vertically
     * for the long duration.
     */
    fun showToast2(msg : String) {
        try {
            val layout = layoutInflater.inflate(
                R.layout.toast,
                findViewById(R.id.toast_layout_root)
            )
            val text = layout.findViewById<TextView>(R.id.msg)
            text.text = msg
            with(Toast(applicationContext)) {
                setGravity(Gravity.CENTER_VERTICAL, 0, 0)
                duration = Toast.LENGTH_LONG
                view = layout
                show()
            }
        } catch (ex: Exception) {
            val stackTrace = ex.stackTraceToString()
            try {
                // Send the error report in the background
                val report = CoroutineBuilders.async(GlobalScope, ErrorReportTask(this, "GameActivity-showToast()", stackTrace, null))
                CoroutineBuilders.launch(Dispatchers.Main, SuspendTaskA(report))
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Shows word in a dialog that cannot be cancelled, so only the OK button closes it.
     * Locale.ROOT keeps the uppercasing the same whatever the device language is.
     */
    fun showWord2(word : String) {
        try {
            val builder: AlertDialog.Builder = AlertDialog.Builder(this)
            val inflater: LayoutInflater = layoutInflater
            val dialogLayout: View = inflater.inflate(R.layout.dialog_layout1, null)
            builder.setView(dialogLayout)

            val dialog = builder.create()
            dialog.setCancelable(false)


            val wordtxt : TextView = dialogLayout.findViewById(R.id.wordTxt)
            val okbtn : Button = dialogLayout.findViewById(R.id.okbtn)

            okbtn.layoutParams.width = AppState.screenWidthPx / 3
            // With AppState.screenWidthPx = 1080 the button is 360 px wide and 360 / 2.5 = 144 px tall.
            okbtn.layoutParams.height = ((AppState.screenWidthPx / 3) / 2.5).toInt()


            wordtxt.text = word.uppercase(Locale.ROOT)

            okbtn.setOnClickListener{
                dialog.dismiss()
            }

            dialog.show()
        } catch (ex: Exception) {
            val stackTrace = ex.stackTraceToString()
            try {
                // Send the error report in the background
                val report = CoroutineBuilders.async(GlobalScope, ErrorReportTask(this, "GameActivity-showWord()", stackTrace, null))
                CoroutineBuilders.launch(Dispatchers.Main, SuspendTaskA(report))
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Joins the slot texts from left to right. Empty slots get letter_bg1 and filled slots get
     * letter_bg2. If any slot is empty it returns without judging, so a half-filled word is never
     * counted as wrong.
     */
    fun checkAns2(){
        try {
            var ans = ""
            var flag = false

            for(i in 0 until ansLayout1.childCount){
                var l = (ansLayout1.getChildAt(i) as TextView).text.toString()
                if(l.isEmpty()){
                    flag = true
                    (ansLayout1.getChildAt(i) as TextView)
                        .setBackgroundResource(R.drawable.letter_bg1)
                }else{
                    ans += l
                    (ansLayout1.getChildAt(i) as TextView)
                        .setBackgroundResource(R.drawable.letter_bg2)
                }
            }

            if(flag){
                return
            }


            // The comparison ignores case, so the uppercase button letters match a lowercase
            // stored answer.
            if(ans.equals(AppState.puzzle.answer, true)){
                for(i in 0 until ansLayout1.childCount){
                    (ansLayout1.getChildAt(i) as TextView)
                        .setBackgroundResource(R.drawable.letter_bg3)
                }


                val builder: AlertDialog.Builder = AlertDialog.Builder(this)
                val inflater: LayoutInflater = layoutInflater
                val dialogLayout: View = inflater.inflate(R.layout.dialog_nextlevel, null)
                builder.setView(dialogLayout)

                val dialog = builder.create()
                dialog.setCancelable(false)


                val nextlevelBtn : Button = dialogLayout.findViewById(R.id.next_level)
                val wordtxt : TextView = dialogLayout.findViewById(R.id.wordTxt)
                val img1 : ImageView = dialogLayout.findViewById(R.id.pic1)
                val img2 : ImageView = dialogLayout.findViewById(R.id.pic2)
                val img3 : ImageView = dialogLayout.findViewById(R.id.win_img)
                Glide.get(this).requestManagerRetriever.get(this).load(R.drawable.win1).into(img3)

                img1.layoutParams.width = AppState.screenWidthPx / 4
                img1.layoutParams.height = AppState.screenWidthPx / 4
                img2.layoutParams.width = AppState.screenWidthPx / 4
                img2.layoutParams.height = AppState.screenWidthPx / 4
                img3.layoutParams.width = AppState.screenWidthPx / 3
                img3.layoutParams.height = AppState.screenWidthPx / 3

                img1.setImageResource(AppState.puzzle.image1)
                img2.setImageResource(AppState.puzzle.image2)

                wordtxt.text = AppState.puzzle.answer.uppercase(Locale.ROOT)

                // The dialog is passed in a Ref.ObjectRef so that the listener, given code 2, can
                // reach the same dialog instance.
                nextlevelBtn.setOnClickListener(AdDialogClickListener(Ref.ObjectRef<AlertDialog>().apply { element = dialog }, this, 2))

                // The dialog opens one second later on the main looper. The score is saved during
                // that second.
                Handler(Looper.getMainLooper()).postDelayed({
                    dialog.show()
                }, 1000)

                // For example, a player who used only the second hint gets 1000 - 400 = 600, and
                // one who used both gets 600 - 400 = 200.
                var scorePrew = if(word1Used) 600 else 1000
                if(word2Used){
                    scorePrew -= 400
                }

                // A missing "score" counts as 100, so a first solve with no hints stores 100 +
                // 1000 = 1100. commit() writes synchronously, so the getInt below already sees the
                // new total.
                AppState.preferences.edit().putInt("score",AppState.preferences.getInt("score", 100) + scorePrew).commit()

                // Submit the new score to the leaderboard
                Preconditions.checkState(PlayGamesSdk.initialized, "PlayGamesSdk has not been initialized. Ensure that PlayGamesSdk.initialize() has been called.")
                // checkState throws IllegalStateException when the SDK is not initialised. The
                // outer catch then reports it, which means the score is already saved locally but
                // is not submitted.
                Preconditions.checkState(PlayGamesSdk.initialized, "PlayGamesSdk has not been initialized. Ensure that PlayGamesSdk.initialize() has been called.")
                val application = (PlayGamesSdk.instance.get() as PlayGamesSdk).application
                val leaderboardClient = LeaderboardsClient(25, GamesApiClient.create(application))
                // Submits the running total from preferences, not the points earned for this
                // level, converted to Long.
                leaderboardClient.submitScore(SubmitScoreRequest(getString(R.string.leaderboard_id), AppState.preferences.getInt("score", 100).toLong()))

                // Leaves the method so the wrong-answer colouring and toast below run only for a
                // full but wrong word.
                return
            }

            for(i in 0 until ansLayout1.childCount){
                (ansLayout1.getChildAt(i) as TextView)
                    .setBackgroundResource(R.drawable.letter_bg4)
            }

            showToast2(getString(R.string.ans_wrong))
        } catch (ex: Exception) {
            val stackTrace = ex.stackTraceToString()
            try {
                // Send the error report in the background
                val report = CoroutineBuilders.async(GlobalScope, ErrorReportTask(this, "GameActivity-checkAns()", stackTrace, null))
                CoroutineBuilders.launch(Dispatchers.Main, SuspendTaskA(report))
            } catch (e: Exception) {
            }
        }
    }

    /**
     * The first block clears both hint flags and shows the stored score, with 100 as the default.
     * If it throws, the method returns at once without rebuilding the board. Exceptions in the
     * second block are swallowed without a report, and any steps after the failing one are
     * skipped.
     */
    fun resetLevel() {
        try {
            word1Used = false
            word2Used = false
            scoreTxt.text = "Score :  ${AppState.preferences.getInt("score", 100)}"
        }catch (ex : Exception){
            return
        }

        try {

            pic1.setImageResource(AppState.puzzle.image1)
            pic2.setImageResource(AppState.puzzle.image2)

            alphabet.shuffle()

            letters = ArrayList()
            AppState.puzzle.answer.forEach { c -> letters.add(c.uppercaseChar()) }
            // Pads the list to twelve entries. A 5-letter answer gets 7 fillers. Each filler is
            // alphabet[1] taken after a fresh shuffle, so fillers can repeat and can match answer
            // letters. An answer longer than twelve letters adds no fillers, and only the first
            // twelve shuffled entries reach the buttons.
            for (i in 0 until 12 - letters.size) {
                alphabet.shuffle()
                letters.add(alphabet[1].uppercaseChar())
            }
            // Mixes the answer letters among the fillers so that their button positions differ
            // from level to level.
            letters.shuffle()

            letter1.text = letters[0].toString()
            letter2.text = letters[1].toString()
            letter3.text = letters[2].toString()
            letter4.text = letters[3].toString()
            letter5.text = letters[4].toString()
            letter6.text = letters[5].toString()
            letter7.text = letters[6].toString()
            letter8.text = letters[7].toString()
            letter9.text = letters[8].toString()
            letter10.text = letters[9].toString()
            letter11.text = letters[10].toString()
            letter12.text = letters[11].toString()

            // Every letter button is made visible again at the start of each level.
            letter1.visibility = View.VISIBLE
            letter2.visibility = View.VISIBLE
            letter3.visibility = View.VISIBLE
            letter4.visibility = View.VISIBLE
            letter5.visibility = View.VISIBLE
            letter6.visibility = View.VISIBLE
            letter7.visibility = View.VISIBLE
            letter8.visibility = View.VISIBLE
            letter9.visibility = View.VISIBLE
            letter10.visibility = View.VISIBLE
            letter11.visibility = View.VISIBLE
            letter12.visibility = View.VISIBLE

            // The codes are not in button order: letter1 gets 4, letter2 to letter10 get 7 to 15,
            // and letter11 and letter12 get 5 and 6. A code change here must match
            // GameButtonClickListener.
            letter1.setOnClickListener(GameButtonClickListener(this, 4))
            letter2.setOnClickListener(GameButtonClickListener(this, 7))
            letter3.setOnClickListener(GameButtonClickListener(this, 8))
            letter4.setOnClickListener(GameButtonClickListener(this, 9))
            letter5.setOnClickListener(GameButtonClickListener(this, 10))
            letter6.setOnClickListener(GameButtonClickListener(this, 11))
            letter7.setOnClickListener(GameButtonClickListener(this, 12))
            letter8.setOnClickListener(GameButtonClickListener(this, 13))
            letter9.setOnClickListener(GameButtonClickListener(this, 14))
            letter10.setOnClickListener(GameButtonClickListener(this, 15))
            letter11.setOnClickListener(GameButtonClickListener(this, 5))
            letter12.setOnClickListener(GameButtonClickListener(this, 6))


            // Rebuilds the slots, one per answer character. Text and tag start as "", which is
            // what setLetter2 and checkAns2 treat as an empty slot.
            ansLayout1.removeAllViews()
            for(c in AppState.puzzle.answer){
                val txtView = TextView(this)
                txtView.setBackgroundResource(R.drawable.letter_bg1)
                txtView.setTextAppearance(R.style.letter_txt_style2)
                txtView.gravity = Gravity.CENTER
                // Slot size shrinks with word length. With AppState.screenWidthPx = 1080 and a 5-letter label,
                // each slot is 1080 / 6 = 180 px square, plus a 5 px end margin.
                val param = LinearLayout.LayoutParams(AppState.screenWidthPx / (AppState.puzzle.answer.length + 1), AppState.screenWidthPx / (AppState.puzzle.answer.length + 1))
                param.gravity = Gravity.CENTER_HORIZONTAL
                param.setMarginEnd(5)
                txtView.text = ""
                txtView.tag = ""
                ansLayout1.addView(txtView, param)
                // Each slot gets its own ClickHandler with code 1 and a reference to its own
                // TextView.
                txtView.setOnClickListener(ClickHandler(txtView, 1, this))
            }

            // The interstitial is shown only when levelCounter is a multiple of 4. The callback is
            // attached before show(this) so it is in place when the ad opens.
            if(levelCounter % 4 == 0){
                // If no interstitial has loaded, nothing is shown and the level goes on. The cast
                // throws when the ad is another implementation, and the silent catch below then
                // skips loadAds2 as well.
                interstitialAd?.let {
                    // Attach the full-screen content callback before showing the ad
                    val adCallback = ActivityAdCallback(this)
                    val loadedAd = it as InterstitialAdImpl
                    try {
                        // A RemoteException from the ad service is only logged, so the ad is still
                        // shown without the callback.
                        loadedAd.adManager?.setFullScreenContentCallback(FullScreenContentCallbackWrapper(adCallback))
                    } catch (e: RemoteException) {
                        AdsLog.warn("#007 Could not call remote method.", e)
                    }
                }
                interstitialAd?.show(this)
            }

            // Requests the ads that are still missing once the board is ready.
            loadAds2()

        } catch (e: Exception) {
        }
    }

    /**
     * Shared by playSound2, which creates and restarts it, and onDestroy, which releases it.
     */
    var soundPlayer: MediaPlayer? = null

    /**
     * Releases the player before super.onDestroy and nulls it, so no later call reaches a released
     * player.
     */
    override fun onDestroy() {
        soundPlayer?.release()
        soundPlayer = null
        super.onDestroy()
    }

    /**
     * Each ad is requested only while its field is null. AdLoadCallback gets index 0 or 1 to tell
     * the two rewarded slots apart, and each request is a fresh AdRequest with no extra options.
     */
    fun loadAds2(){
        try {
            if (rewardedAd1 == null) {
                RewardedAd.load(this, getString(R.string.admob_rewardedvideo_part1_id), AdRequest(AdRequest.Builder()), AdLoadCallback(this, 0))
            }
            if (rewardedAd2 == null) {
                RewardedAd.load(this, getString(R.string.admob_rewardedvideo_part2_id), AdRequest(AdRequest.Builder()), AdLoadCallback(this, 1))
            }
            if (interstitialAd == null) {
                InterstitialAd.load(
                    this, getResources().getString(R.string.admob_interstitial_id), AdRequest(AdRequest.Builder()),
                    InterstitialLoadCallback(this)
                )
            }
        }catch (ex: Exception) {
            val stackTrace = ex.stackTraceToString()
            try {
                // Send the error report in the background
                val report = CoroutineBuilders.async(GlobalScope, ErrorReportTask(this, "GameActivity-loadAds()", stackTrace, null))
                CoroutineBuilders.launch(Dispatchers.Main, SuspendTaskA(report))
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Builds a content URI for cacheDir/temp.jpg in the way FileProvider does. It gets the path
     * strategy for the configured authority, finds the root that contains the file's canonical
     * path, and encodes the root key and the relative path. Returns null when the file does not
     * exist. Throws IllegalArgumentException when the canonical path cannot be resolved or no root
     * contains it.
     */
    fun getTempImageUri(): Uri? {
        val cacheFile = File(cacheDir.absolutePath + "/" + "temp" + ".jpg")
        if (cacheFile.exists()) {
            val pathStrategy = FileProvider.getPathStrategy(0, this, getString(R.string.file_provider_authorities))
            val cacheFilePath: String
            try {
                cacheFilePath = cacheFile.canonicalPath
            } catch (e: IOException) {
                throw IllegalArgumentException("Failed to resolve canonical path for $cacheFile")
            }
            // Find the most-specific root path.
            var mostSpecific: Map.Entry<String, File>? = null
            // The longest matching root wins. For a file at /a/b/temp.jpg, the roots /a and /a/b
            // both match, and /a/b is chosen.
            for (root in pathStrategy.roots.entries) {
                val rootPath = root.value.path
                if (SimplePathStrategy.belongsToRoot(cacheFilePath, rootPath) &&
                    (mostSpecific == null || rootPath.length > mostSpecific.value.path.length)
                ) {
                    mostSpecific = root
                }
            }
            if (mostSpecific == null) {
                throw IllegalArgumentException(
                    "Failed to find configured root that contains $cacheFilePath"
                )
            }
            // Start at first char of path under root
            val rootPath = mostSpecific.value.path
            // Cuts the root off the path. For root /a/b (length 4) and file /a/b/temp.jpg,
            // substring(5) gives "temp.jpg". A root written as /a/b/ has length 5 and gives the
            // same result.
            var path =
                if (rootPath.endsWith("/")) cacheFilePath.substring(rootPath.length)
                else cacheFilePath.substring(rootPath.length + 1)
            // The root key is encoded fully, while the relative path is encoded with "/" kept as a
            // separator. "cache" and "temp.jpg" give cache/temp.jpg.
            path = Uri.encode(mostSpecific.key) + '/'.toString() + Uri.encode(path, "/")
            val b = Uri.Builder()
            return b.scheme("content")
                .authority(pathStrategy.authority)
                .encodedPath(path)
                .build()
        } else {
            return null
        }
    }

    companion object {
        const val zeroValue = 0
    }
}
