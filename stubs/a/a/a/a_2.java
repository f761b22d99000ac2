// Stand-in for the rating dialog library's dialog, which no registry here serves: a framework
// DialogFragment that builds the dialog from the Serializable "data" argument.
package a.a.a;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

/** The rating dialog; its submit button tells the host activity, an a.a.a.j.b_2. */
public class a_2 extends DialogFragment {
    /** Whether the dialog was dismissed. */
    public boolean d0;
    /** Whether the caller showed the dialog. */
    public boolean e0;

    /** Sets the arguments. */
    public void P(Bundle args) {
        setArguments(args);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Activity activity = getActivity();
        final b_2 data = (b_2) getArguments().getSerializable("data");
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        final RatingBar stars = new RatingBar(activity);
        stars.setNumStars(data.a_6);
        stars.setStepSize(1);
        stars.setRating(data.b);
        if (data.r != 0) {
            stars.setProgressTintList(ColorStateList.valueOf(activity.getColor(data.r)));
        }
        final TextView note = new TextView(activity);
        note.setText(note(data, data.b));
        stars.setOnRatingBarChangeListener((bar, rating, fromUser) -> note.setText(note(data, (int) rating)));
        content.addView(stars, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        content.addView(note);
        final EditText comment = new EditText(activity);
        if (data.j) {
            content.addView(comment);
        }
        setCancelable(data.u);
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(data.f_2.resolve(activity))
                .setMessage(data.g.resolve(activity))
                .setView(content)
                .setPositiveButton(data.c.resolve(activity), (d, which) -> ((a.a.a.j.b_2) activity)
                        .h((int) stars.getRating(), comment.getText().toString()))
                .create();
        dialog.setCanceledOnTouchOutside(data.v);
        return dialog;
    }

    /** The note of the chosen star, or none. */
    private static String note(b_2 data, int rating) {
        return rating >= 1 && rating <= data.t.size() ? data.t.get(rating - 1) : "";
    }
}
