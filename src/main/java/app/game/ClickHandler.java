/*
 * Handles clicks for two kinds of view, picked by the type given at construction. Type 0 is a
 * store button in the app list: it starts a background click report, then tries to open the app's
 * store link in the store app, falls back to any handler for the link, and on other errors opens
 * the publisher's site. Any other type is a letter tile: its text is copied into the numbered
 * answer slot named by its tag, then the tile is cleared before the activity rechecks the answer.
 * Failures while filling a slot are sent off as a background error report.
 */
package app.game;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.ixritro.puzzle.twopicsoneword.GameActivity;
import com.ixritro.puzzle.twopicsoneword.R;

import coroutines.CoroutineBuilders;

import kotlin.ExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class ClickHandler implements View.OnClickListener {
   /**
    * Selects the branch in onClick: 0 for the store button, every other value for a letter tile.
    */
   public final int type;
   /**
    * Cast per branch: an AppListAdapter for type 0, the clicked letter TextView otherwise.
    */
   public final Object primary;
   /**
    * Cast per branch: the AppEntry for type 0, the GameActivity otherwise; a payload that does not
    * match the type throws ClassCastException in onClick.
    */
   public final Object secondary;

   @Override
   public final void onClick(View view) {
      // Both the click report and the error report are started in the global scope, so they are
      // not tied to the activity's lifetime.
      GlobalScope backgroundScope = GlobalScope.INSTANCE;
      switch(this.type) {
      case 0:
    	  	//마켓이동 버튼
    	  	AppListAdapter adapter = (AppListAdapter)this.primary;
    	  	AppEntry app = (AppEntry)this.secondary;
    	  	// These checks throw if either payload is null, and they sit outside the try, so such
    	  	// a failure leaves onClick before any report or intent.
    	  	Intrinsics.checkNotNullParameter(adapter, "this$0");
    	  	Intrinsics.checkNotNullParameter(app, "$app");

    	  	// The adapter's navigator supplies the activity that starts the intents.
    	  	Context context = adapter.navigator.activity;

            try {
               String name = app.name;
               // A null name throws here, and the outer try sends that case to the publisher-site
               // fallback below.
               Intrinsics.checkNotNullParameter(name, "name");

               //앱클릭수 증가하기
               try {
                  // The click report runs in backgroundScope, and its result goes to
                  // SuspendTaskA. Any error here is swallowed, so opening the store still
                  // happens.
                  Deferred<Boolean> clickResult = CoroutineBuilders.async(backgroundScope, new AppClickTask(name, null));
                  CoroutineBuilders.launch(Dispatchers.getMain(), new SuspendTaskA(clickResult));
               } catch (Exception ignored) {
                  ;
               }

               // The first attempt restricts the VIEW intent to the store app's package, so only
               // that package may handle it; if it is not installed, startActivity throws
               // ActivityNotFoundException.
               Intent marketIntent = new Intent("android.intent.action.VIEW");
               marketIntent.setData(Uri.parse(app.storeUrl));
               marketIntent.setPackage("com.android.vending");
               context.startActivity(marketIntent);
            } catch (ActivityNotFoundException notFound) {
               // Any app that opens the link may take it; with none, nothing opens.
               try {
                  // The click report was already started above, so it is sent even when no app
                  // ends up opening the link.
                  Intent storePageIntent = new Intent("android.intent.action.VIEW", Uri.parse(app.storeUrl));
                  context.startActivity(storePageIntent);
               } catch (Exception ignored) {
               }
            } catch (Exception failure) {
               // Other failures, such as a null app name or a null storeUrl that Uri.parse
               // rejects, send the user to the publisher's site instead.
               Intent siteIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://publisher.example"));
               context.startActivity(siteIntent);
            }

            // Ends the type-0 branch; falling through would cast the adapter to TextView and
            // throw.
            return;
      default:
         // Letter-tile branch: the clicked view's tag holds the target slot number and its text is
         // the letter to copy.
         TextView letter = (TextView)this.primary;
         GameActivity activity = (GameActivity)this.secondary;
         int zeroValue = GameActivity.zeroValue;
         // These run before the tag is read and throw if the tile or the activity is null.
         Intrinsics.checkNotNullParameter(letter, "$letter");
         Intrinsics.checkNotNullParameter(activity, "this$0");
         // Acts only when both the tag and the text are non-empty after trimming. Otherwise the
         // click does nothing.
         if (StringsKt.trim((CharSequence) letter.getTag().toString()).toString().length() > 0) {
            // The tag must be a plain integer; a value such as " 3" passes the trimmed check
            // above, but parseInt throws and the exception leaves onClick.
            int slot = Integer.parseInt(letter.getTag().toString());
            boolean hasText = true;

            if (StringsKt.trim((CharSequence) letter.getText().toString()).toString().length() <= 0) {
               hasText = false;
            }

            if (hasText) {
               // Read untrimmed, so any spaces around the letter are copied into the slot as well.
               String text = letter.getText().toString();

               try {
                  // Slots 1 to 12 each map to one activity field; any other number matches no
                  // case, so no slot changes, yet the sound, the clearing and the answer check
                  // below still run.
                  switch(slot) {
                  case 1: {
                     // Every case follows this pattern: set the slot text, then make the slot
                     // visible. A slot field still null makes the Kotlin helper throw
                     // UninitializedPropertyAccessException, which the catch below reports. E.g.
                     // tag 3 and text K put K into letter3 and show it.
                     TextView slotView = activity.letter1;
                     if (slotView != null) {
                        slotView.setText((CharSequence)text);
                        TextView shownView = activity.letter1;
                        if (shownView != null) {
                           shownView.setVisibility(View.VISIBLE);
                        } else {
                           Intrinsics.throwUninitializedPropertyAccessException("letter_1");
                           throw null;
                        }
                     } else {
                        Intrinsics.throwUninitializedPropertyAccessException("letter_1");
                        throw null;
                     }
                     break;
                  }
                  case 2: {
                     TextView slotView = activity.letter2;
                     if (slotView != null) {
                        slotView.setText((CharSequence)text);
                        TextView shownView = activity.letter2;
                        if (shownView != null) {
                           shownView.setVisibility(View.VISIBLE);
                        } else {
                           Intrinsics.throwUninitializedPropertyAccessException("letter_2");
                           throw null;
                        }
                     } else {
                        Intrinsics.throwUninitializedPropertyAccessException("letter_2");
                        throw null;
                     }
                     break;
                  }
                  case 3: {
                     TextView slotView = activity.letter3;
                     if (slotView != null) {
                        slotView.setText((CharSequence)text);
                        TextView shownView = activity.letter3;
                        if (shownView != null) {
                           shownView.setVisibility(View.VISIBLE);
                        } else {
                           Intrinsics.throwUninitializedPropertyAccessException("letter_3");
                           throw null;
                        }
                     } else {
                        Intrinsics.throwUninitializedPropertyAccessException("letter_3");
                        throw null;
                     }
                     break;
                  }
                  case 4: {
                     TextView slotView = activity.letter4;
                     if (slotView != null) {
                        slotView.setText((CharSequence)text);
                        TextView shownView = activity.letter4;
                        if (shownView != null) {
                           shownView.setVisibility(View.VISIBLE);
                        } else {
                           Intrinsics.throwUninitializedPropertyAccessException("letter_4");
                           throw null;
                        }
                     } else {
                        Intrinsics.throwUninitializedPropertyAccessException("letter_4");
                        throw null;
                     }
                     break;
                  }
                  case 5: {
                     TextView slotView = activity.letter5;
                     if (slotView != null) {
                        slotView.setText((CharSequence)text);
                        TextView shownView = activity.letter5;
                        if (shownView != null) {
                           shownView.setVisibility(View.VISIBLE);
                        } else {
                           Intrinsics.throwUninitializedPropertyAccessException("letter_5");
                           throw null;
                        }
                     } else {
                        Intrinsics.throwUninitializedPropertyAccessException("letter_5");
                        throw null;
                     }
                     break;
                  }
                  case 6: {
                     TextView slotView = activity.letter6;
                     if (slotView != null) {
                        slotView.setText((CharSequence)text);
                        TextView shownView = activity.letter6;
                        if (shownView != null) {
                           shownView.setVisibility(View.VISIBLE);
                        } else {
                           Intrinsics.throwUninitializedPropertyAccessException("letter_6");
                           throw null;
                        }
                     } else {
                        Intrinsics.throwUninitializedPropertyAccessException("letter_6");
                        throw null;
                     }
                     break;
                  }
                  case 7: {
                     TextView slotView = activity.letter7;
                     if (slotView != null) {
                        slotView.setText((CharSequence)text);
                        TextView shownView = activity.letter7;
                        if (shownView != null) {
                           shownView.setVisibility(View.VISIBLE);
                        } else {
                           Intrinsics.throwUninitializedPropertyAccessException("letter_7");
                           throw null;
                        }
                     } else {
                        Intrinsics.throwUninitializedPropertyAccessException("letter_7");
                        throw null;
                     }
                     break;
                  }
                  case 8: {
                     TextView slotView = activity.letter8;
                     if (slotView != null) {
                        slotView.setText((CharSequence)text);
                        TextView shownView = activity.letter8;
                        if (shownView != null) {
                           shownView.setVisibility(View.VISIBLE);
                        } else {
                           Intrinsics.throwUninitializedPropertyAccessException("letter_8");
                           throw null;
                        }
                     } else {
                        Intrinsics.throwUninitializedPropertyAccessException("letter_8");
                        throw null;
                     }
                     break;
                  }
                  case 9: {
                     TextView slotView = activity.letter9;
                     if (slotView != null) {
                        slotView.setText((CharSequence)text);
                        TextView shownView = activity.letter9;
                        if (shownView != null) {
                           shownView.setVisibility(View.VISIBLE);
                        } else {
                           Intrinsics.throwUninitializedPropertyAccessException("letter_9");
                           throw null;
                        }
                     } else {
                        Intrinsics.throwUninitializedPropertyAccessException("letter_9");
                        throw null;
                     }
                     break;
                  }
                  case 10: {
                     TextView slotView = activity.letter10;
                     if (slotView != null) {
                        slotView.setText((CharSequence)text);
                        TextView shownView = activity.letter10;
                        if (shownView != null) {
                           shownView.setVisibility(View.VISIBLE);
                        } else {
                           Intrinsics.throwUninitializedPropertyAccessException("letter_10");
                           throw null;
                        }
                     } else {
                        Intrinsics.throwUninitializedPropertyAccessException("letter_10");
                        throw null;
                     }
                     break;
                  }
                  case 11: {
                     TextView slotView = activity.letter11;
                     if (slotView != null) {
                        slotView.setText((CharSequence)text);
                        TextView shownView = activity.letter11;
                        if (shownView != null) {
                           shownView.setVisibility(View.VISIBLE);
                        } else {
                           Intrinsics.throwUninitializedPropertyAccessException("letter_11");
                           throw null;
                        }
                     } else {
                        Intrinsics.throwUninitializedPropertyAccessException("letter_11");
                        throw null;
                     }
                     break;
                  }
                  case 12: {
                     TextView slotView = activity.letter12;
                     if (slotView != null) {
                        slotView.setText((CharSequence)text);
                        TextView shownView = activity.letter12;
                        if (shownView != null) {
                           shownView.setVisibility(View.VISIBLE);
                        } else {
                           Intrinsics.throwUninitializedPropertyAccessException("letter_12");
                           throw null;
                        }
                     } else {
                        Intrinsics.throwUninitializedPropertyAccessException("letter_12");
                        throw null;
                     }
                     break;
                  }
                  default:
                     break;
                  }
                  // Reached only when the slot update did not throw; a failure skips the sound.
                  activity.playSound2();
               } catch (Exception failure) {
                  // The full stack trace text is what gets reported.
                  String message = ExceptionsKt.stackTraceToString(failure);
                  try {
                     // The report carries the activity, a fixed label for where the failure
                     // happened, and the trace; as with the click report, the deferred result goes
                     // to SuspendTaskA on the main dispatcher, and any error while starting them
                     // is ignored.
                     Deferred<Boolean> reportResult = CoroutineBuilders.async(backgroundScope, new ErrorReportTask(activity, "GameActivity-letterBack()", message, null));
                     CoroutineBuilders.launch(Dispatchers.getMain(), new SuspendTaskA(reportResult));
                  } catch (Exception ignored) {
                     ;
                  }
               }

               // Runs whether or not the slot update failed: the tile is emptied and its
               // background reset before checkAns2, so the check sees the letter already moved.
               letter.setText((CharSequence)"");
               letter.setBackgroundResource(R.drawable.letter_bg1);
               activity.checkAns2();
            }
         }

         return;
      }
   }

   /**
    * The argument order differs from the field order: the type sits between the two payload
    * objects.
    */
   public ClickHandler(Object primary, int type, Object secondary) {
      this.type = type;
      this.primary = primary;
      this.secondary = secondary;
   }
}
