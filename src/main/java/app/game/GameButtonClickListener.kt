/*
 * Routes clicks from the game screen's buttons to actions on GameActivity, with the action picked
 * by the index fixed when the listener is built. Index 0 resets the level, 1 builds and shows a
 * share dialog for the current puzzle, and 2 and 3 either pass a puzzle word to the activity or
 * open a dialog handled by AdDialogClickListener. Every other index moves one letter tile into the
 * answer. Each click reads the puzzle and AppState.screenWidthPx, so AppState must be filled
 * before any button is pressed. Letter moves call activity.setLetter2 and then activity.checkAns2,
 * and that order must be kept.
 */
package app.game

import android.app.AlertDialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.google.android.gms.internal.measurement.AppState
import com.ixritro.puzzle.twopicsoneword.GameActivity
import com.ixritro.puzzle.twopicsoneword.R

import java.util.Collections
import kotlin.jvm.internal.Ref

/**
 * One instance is made per button, and index never changes, so a given listener always runs the
 * same branch.
 */
class GameButtonClickListener(val activity: GameActivity, val index: Int) : View.OnClickListener {

    // The index tells which button of the game screen was clicked
    override fun onClick(view: View?) {
        // Read on each click, so dialogs and tiles use whatever AppState.puzzle holds at that moment, not
        // at construction.
        val puzzle = AppState.puzzle
        // Indices 4 to 14 are matched explicitly. Any other value, including 15, negatives or
        // anything above 14, falls to the else branch and acts on letter10.
        when (index) {
            0 -> {
                activity.resetLevel()
            }
            1 -> {
                // Everything from inflating the layout to show() sits inside this try. Any
                // exception while building the share view leaves no dialog on screen.
                try {
                    val builder = AlertDialog.Builder(activity)

                    val inflater: LayoutInflater = activity.getLayoutInflater()
                    val dialogView = inflater.inflate(R.layout.share_layout, null)

                    builder.setView(dialogView)

                    // Shared with the button listeners below
                    val dialogRef = Ref.ObjectRef<AlertDialog>()
                    // The dialog is created before the listeners are built, so all three share
                    // buttons get a reference to the same dialog instance.
                    dialogRef.element = builder.create()

                    val layoutSaving = dialogView.findViewById<FrameLayout>(R.id.layout_saving)
                    val pics_bg = dialogView.findViewById<LinearLayout>(R.id.pics_bg)
                    val pic1 = dialogView.findViewById<ImageView>(R.id.pic1)
                    val pic2 = dialogView.findViewById<ImageView>(R.id.pic2)
                    val plus = dialogView.findViewById<ImageView>(R.id.plus)
                    val equal = dialogView.findViewById<ImageView>(R.id.equal)
                    val ques_mark = dialogView.findViewById<ImageView>(R.id.ques_mark)

                    val ansLayout1 = dialogView.findViewById<LinearLayout>(R.id.ansLayout1)
                    val ansLayout2 = dialogView.findViewById<LinearLayout>(R.id.ansLayout2)
                    val wpBtn = dialogView.findViewById<ImageView>(R.id.whatsappBtn)
                    val fbBtn = dialogView.findViewById<ImageView>(R.id.fbBtn)
                    val shareBtn = dialogView.findViewById<ImageView>(R.id.shareBtn)

                    val app_icon = dialogView.findViewById<ImageView>(R.id.appIcon)

                    val linkTxt = dialogView.findViewById<TextView>(R.id.linkTxt)
                    // The link shown is this app's store page, built from the running package name
                    // rather than a fixed string.
                    val appLink = "https://play.google.com/store/apps/details?id=" + activity.getPackageName()
                    linkTxt.setText(appLink)

                    // Holds the answer's letters in upper case so they can be shuffled into the
                    // clue row. Repeated letters stay as separate entries.
                    val letterArrayList = ArrayList<Char>()

                    // Adds one blank tile per answer character to ansLayout1, so the row shows the
                    // answer's length without its letters. An empty answer adds no tiles and
                    // leaves the list empty.
                    for (mLetter in puzzle.answer) {
                        val tv = TextView(activity)
                        tv.setBackgroundResource(R.drawable.letter_bg1)
                        tv.setTextAppearance(R.style.letter_txt_style2)
                        tv.setGravity(Gravity.CENTER)
                        // Tiles are square and shrink as the answer grows. With a 1080 px screen
                        // and a 5-letter answer, 1080 / (5 + 6) gives 98 px after integer
                        // division, and the extra 6 keeps the row narrower than the screen.
                        val width = AppState.screenWidthPx / (puzzle.answer.length + 6)
                        val param = LinearLayout.LayoutParams(width, width)

                        param.gravity = Gravity.CENTER_HORIZONTAL
                        // The margin is 2 raw pixels, not density-scaled, and is added after each
                        // tile.
                        param.setMarginEnd(2)

                        tv.setText("")
                        ansLayout1.addView(tv, param)

                        letterArrayList.add(Character.toUpperCase(mLetter))
                    }

                    // Shuffling makes the clue row differ from the answer order. The letters are
                    // the same, so each letter appears here as often as there are blanks for it.
                    Collections.shuffle(letterArrayList)
                    for (ch in letterArrayList) {
                        val tv = TextView(activity)
                        tv.setBackgroundResource(R.drawable.letter_bg5)
                        tv.setTextAppearance(R.style.letter_txt_style3)
                        tv.setGravity(Gravity.CENTER)
                        val width = AppState.screenWidthPx / (puzzle.answer.length + 6)
                        val param = LinearLayout.LayoutParams(width, width)

                        param.gravity = Gravity.CENTER_HORIZONTAL
                        param.setMarginEnd(2)

                        // Turns the character into the tile's text, in upper case.
                        val tStr = ch.toString().uppercase()

                        tv.setText(tStr)
                        ansLayout2.addView(tv, param)
                    }

                    // All sizes scale from screen width. On a 1080 px screen the pictures are 270
                    // px square, plus and equal are 90 px, the question mark and app icon are 180
                    // px, the share buttons are 135 px, and the picture background is 432 px tall.
                    val imgHgWd = AppState.screenWidthPx / 4
                    // The params are changed in place before show(), so the first layout pass
                    // already uses these sizes.
                    pic1.getLayoutParams().width = imgHgWd
                    pic1.getLayoutParams().height = imgHgWd
                    pic2.getLayoutParams().width = imgHgWd
                    pic2.getLayoutParams().height = imgHgWd

                    plus.getLayoutParams().width = AppState.screenWidthPx / 12
                    plus.getLayoutParams().height = AppState.screenWidthPx / 12
                    equal.getLayoutParams().width = AppState.screenWidthPx / 12
                    equal.getLayoutParams().height = AppState.screenWidthPx / 12

                    ques_mark.getLayoutParams().width = AppState.screenWidthPx / 6
                    ques_mark.getLayoutParams().height = AppState.screenWidthPx / 6

                    app_icon.getLayoutParams().width = AppState.screenWidthPx / 6
                    app_icon.getLayoutParams().height = AppState.screenWidthPx / 6

                    // The division is done in floating point, giving 432.0 for 1080 px, and toInt
                    // drops any fraction.
                    pics_bg.getLayoutParams().height = (AppState.screenWidthPx / 2.5).toInt()

                    wpBtn.getLayoutParams().width = AppState.screenWidthPx / 8
                    wpBtn.getLayoutParams().height = AppState.screenWidthPx / 8
                    fbBtn.getLayoutParams().width = AppState.screenWidthPx / 8
                    fbBtn.getLayoutParams().height = AppState.screenWidthPx / 8
                    shareBtn.getLayoutParams().width = AppState.screenWidthPx / 8
                    shareBtn.getLayoutParams().height = AppState.screenWidthPx / 8

                    // image1 and image2 are passed as drawable resource ids.
                    pic1.setImageResource(puzzle.image1)
                    pic2.setImageResource(puzzle.image2)

                    // Each share button gets its own listener. The listeners differ only in the
                    // last argument, 0, 1 or 2, and all share dialogRef and layoutSaving from this
                    // view.
                    wpBtn.setOnClickListener(ShareClickListener(dialogRef, layoutSaving, activity, 0))
                    fbBtn.setOnClickListener(ShareClickListener(dialogRef, layoutSaving, activity, 1))
                    shareBtn.setOnClickListener(ShareClickListener(dialogRef, layoutSaving, activity, 2))

                    val alertDialog = dialogRef.element
                    // The dialog is shown only after every view is sized and every listener is
                    // attached.
                    alertDialog.show()

                } catch (e: Exception) {
                    // The error is only printed. The user sees nothing, and the button can be
                    // clicked again.
                    e.printStackTrace()
                }
            }
            2 -> {
                // Once word1Used is set, puzzle.word1 goes straight to showWord2 and no dialog
                // appears. Otherwise a dialog is shown first.
                if (activity.word1Used) {
                    activity.showWord2(puzzle.word1)
                } else {
                    val builder = AlertDialog.Builder(activity)

                    val inflater: LayoutInflater = activity.getLayoutInflater()
                    // dialog_layout3 is also used by index 3. Only the text resource and the last
                    // argument to AdDialogClickListener differ.
                    val dialogView = inflater.inflate(R.layout.dialog_layout3, null)

                    builder.setView(dialogView)

                    val dialogRef = Ref.ObjectRef<AlertDialog>()
                    dialogRef.element = builder.create()

                    val descTxt = dialogView.findViewById<TextView>(R.id.intoTxt)
                    val okBtn = dialogView.findViewById<Button>(R.id.okbtn)
                    val descStr = activity.getString(R.string.watch_video_ad_to_ans1)
                    descTxt.setText(descStr)
                    // AdDialogClickListener receives the same dialogRef and code 0. Index 3 passes
                    // 1 instead.
                    okBtn.setOnClickListener(AdDialogClickListener(dialogRef, activity, 0))

                    val alertDialog = dialogRef.element
                    alertDialog.show()
                }
            }
            3 -> {
                // Follows the same pattern as index 2, but checks word2Used and passes
                // puzzle.word2 to showWord2.
                if (activity.word2Used) {
                    activity.showWord2(puzzle.word2)
                } else {
                    val builder = AlertDialog.Builder(activity)

                    val inflater: LayoutInflater = activity.getLayoutInflater()
                    val dialogView = inflater.inflate(R.layout.dialog_layout3, null)

                    builder.setView(dialogView)

                    val dialogRef = Ref.ObjectRef<AlertDialog>()
                    dialogRef.element = builder.create()

                    val descTxt = dialogView.findViewById<TextView>(R.id.intoTxt)
                    val okBtn = dialogView.findViewById<Button>(R.id.okbtn)
                    val descStr = activity.getString(R.string.watch_video_ad_to_ans2)
                    descTxt.setText(descStr)
                    // Code 1 here tells this listener apart from the one built for index 2.
                    okBtn.setOnClickListener(AdDialogClickListener(dialogRef, activity, 1))

                    val alertDialog = dialogRef.element
                    alertDialog.show()
                }
            }
            // Indices 4 to 14 and else differ only in the tile read and the id string passed to
            // setLetter2. Index 4 uses letter1 with "1", 5 uses letter11 with "11", and 6 uses
            // letter12 with "12". Indices 7 to 14 use letter2 to letter9 with "2" to "9", and else
            // uses letter10 with "10".
            4 -> {
                // The text is trimmed, so a tile holding only whitespace counts as empty.
                val tmpStr1 = activity.letter1.getText().toString().trim()
                // An empty tile has already been moved, so the click does nothing, not even an
                // answer check.
                if (tmpStr1.length > 0) {
                    // The tile is cleared and hidden only when setLetter2 returns true. On false
                    // it keeps its letter and stays visible.
                    if (activity.setLetter2("1", tmpStr1)) {
                        activity.letter1.setText("")
                        // INVISIBLE rather than GONE keeps the tile's space, so the other tiles do
                        // not shift.
                        activity.letter1.setVisibility(View.INVISIBLE)
                    }
                    // Runs after every click on a non-empty tile, whether or not the letter was
                    // placed.
                    activity.checkAns2()
                }
            }
            5 -> {
                val tmpStr2 = activity.letter11.getText().toString().trim()
                if (tmpStr2.length > 0) {
                    if (activity.setLetter2("11", tmpStr2)) {
                        activity.letter11.setText("")
                        activity.letter11.setVisibility(View.INVISIBLE)
                    }
                    activity.checkAns2()
                }
            }
            6 -> {
                val tmpStr3 = activity.letter12.getText().toString().trim()
                if (tmpStr3.length > 0) {
                    if (activity.setLetter2("12", tmpStr3)) {
                        activity.letter12.setText("")
                        activity.letter12.setVisibility(View.INVISIBLE)
                    }
                    activity.checkAns2()
                }
            }
            7 -> {
                val tmpStr4 = activity.letter2.getText().toString().trim()
                if (tmpStr4.length > 0) {
                    if (activity.setLetter2("2", tmpStr4)) {
                        activity.letter2.setText("")
                        activity.letter2.setVisibility(View.INVISIBLE)
                    }
                    activity.checkAns2()
                }
            }
            8 -> {
                val tmpStr5 = activity.letter3.getText().toString().trim()
                if (tmpStr5.length > 0) {
                    if (activity.setLetter2("3", tmpStr5)) {
                        activity.letter3.setText("")
                        activity.letter3.setVisibility(View.INVISIBLE)
                    }
                    activity.checkAns2()
                }
            }
            9 -> {
                val tmpStr6 = activity.letter4.getText().toString().trim()
                if (tmpStr6.length > 0) {
                    if (activity.setLetter2("4", tmpStr6)) {
                        activity.letter4.setText("")
                        activity.letter4.setVisibility(View.INVISIBLE)
                    }
                    activity.checkAns2()
                }
            }
            10 -> {
                val tmpStr7 = activity.letter5.getText().toString().trim()
                if (tmpStr7.length > 0) {
                    if (activity.setLetter2("5", tmpStr7)) {
                        activity.letter5.setText("")
                        activity.letter5.setVisibility(View.INVISIBLE)
                    }
                    activity.checkAns2()
                }
            }
            11 -> {
                val tmpStr8 = activity.letter6.getText().toString().trim()
                if (tmpStr8.length > 0) {
                    if (activity.setLetter2("6", tmpStr8)) {
                        activity.letter6.setText("")
                        activity.letter6.setVisibility(View.INVISIBLE)
                    }
                    activity.checkAns2()
                }
            }
            12 -> {
                val tmpStr9 = activity.letter7.getText().toString().trim()
                if (tmpStr9.length > 0) {
                    if (activity.setLetter2("7", tmpStr9)) {
                        activity.letter7.setText("")
                        activity.letter7.setVisibility(View.INVISIBLE)
                    }
                    activity.checkAns2()
                }
            }
            13 -> {
                val tmpStr10 = activity.letter8.getText().toString().trim()
                if (tmpStr10.length > 0) {
                    if (activity.setLetter2("8", tmpStr10)) {
                        activity.letter8.setText("")
                        activity.letter8.setVisibility(View.INVISIBLE)
                    }
                    activity.checkAns2()
                }
            }
            14 -> {
                val tmpStr11 = activity.letter9.getText().toString().trim()
                if (tmpStr11.length > 0) {
                    if (activity.setLetter2("9", tmpStr11)) {
                        activity.letter9.setText("")
                        activity.letter9.setVisibility(View.INVISIBLE)
                    }
                    activity.checkAns2()
                }
            }
            else -> {
                // Reached for index 15 and for any index not matched above.
                val tmpStr12 = activity.letter10.getText().toString().trim()

                if (tmpStr12.length > 0) {
                    if (activity.setLetter2("10", tmpStr12)) {
                        activity.letter10.setText("")
                        activity.letter10.setVisibility(View.INVISIBLE)
                    }
                    // As in the other letter branches, the answer is checked even when setLetter2
                    // returned false.
                    activity.checkAns2()
                }
            }
        }
    }
}
