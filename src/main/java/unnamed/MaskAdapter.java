package unnamed;

import android.content.Context;

import java.util.ArrayList;

/**
 * The editor's effect list: the masks shown like the frame picker's, a tap reported as a mask.
 */
public class MaskAdapter extends FrameAdapter {

    public interface MaskSelectListener {
        void onMaskSelected(int index);
    }

    public MaskAdapter(Context context, ArrayList<FrameItem> masks, final MaskSelectListener listener) {
        super(context, masks, new FrameListener() {
            @Override
            public void onFrameSelected(int position) {
                listener.onMaskSelected(position);
            }
        });
    }
}
