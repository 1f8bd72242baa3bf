// Small replacement for ExpandableTextView (jaydenxiao): text folded to a few lines with a 展开 / 收起 toggle
// under it when it is longer than that.
package jaydenxiao.com.expandabletextview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ExpandableTextView extends LinearLayout {
    private static final int COLLAPSED_LINES = 4;

    private final TextView mText;
    private final TextView mToggle;
    private boolean mExpanded;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mText = new TextView(context);
        addView(mText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mToggle = new TextView(context);
        mToggle.setTextColor(0xFF3F9BE9);
        mToggle.setVisibility(GONE);
        mToggle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mExpanded = !mExpanded;
                requestLayout();
            }
        });
        addView(mToggle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setText(CharSequence text) {
        mExpanded = false;
        mText.setText(text);
        requestLayout();
    }

    public CharSequence getText() {
        return mText.getText();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure the whole text first to learn whether it needs folding.
        mText.setMaxLines(Integer.MAX_VALUE);
        mToggle.setVisibility(GONE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mText.getLineCount() <= COLLAPSED_LINES) {
            return;
        }
        mToggle.setVisibility(VISIBLE);
        mToggle.setText(mExpanded ? "收起" : "展开");
        if (!mExpanded) {
            mText.setMaxLines(COLLAPSED_LINES);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
