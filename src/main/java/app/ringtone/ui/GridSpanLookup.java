/*
 * Gives grid span sizes and column indices by mode; mode 0 widens fixed positions, and any other
 * mode gives every item one span.
 */
package app.ringtone.ui;

// Span lookup for the main menu grid; header rows take two spans
public final class GridSpanLookup extends androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup {

    public final int mode;
    public GridSpanLookup(int mode){
        this.mode = mode;
    }

    @Override
    public int getSpanIndex(int position, int spanCount){
        switch (mode){
            case 1:
                // Assumes one span per item: with spanCount 2, position 5 lands in column 1.
                return position % spanCount;

            default:
                return super.getSpanIndex(position, spanCount);
        }
    }

    @Override
    public final int getSpanSize(int position){
        switch (mode){
            case 0:
                switch (position){
                    // In the 11-item menu built by SplashTimer, these are exactly the five entries
                    // whose icon id is 0.
                    case 10:
                    case 0:
                    case 3:
                    case 6:
                    case 9:
                        return 2;

                    default:
                        return 1;

                }

            default:
                return 1;

        }
    }



}
