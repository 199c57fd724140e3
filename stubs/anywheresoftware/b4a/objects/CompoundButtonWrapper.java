// Stand-in for B4A's CompoundButtonWrapper and its ToggleButtonWrapper and CheckBoxWrapper (raise <ev>_checkedchange(checked)), written for this project.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import anywheresoftware.b4a.BA;

public class CompoundButtonWrapper<T extends CompoundButton> extends TextViewWrapper<T> {
    @Override
    protected void wire(BA ba, String ev) {
        super.wire(ba, ev);
        getObject().setOnCheckedChangeListener((b, checked) -> ba.raiseEvent(b, ev + "_checkedchange", checked));
    }

    public boolean getChecked() {
        return getObject().isChecked();
    }

    public void setChecked(boolean checked) {
        getObject().setChecked(checked);
    }

    public static class ToggleButtonWrapper extends CompoundButtonWrapper<ToggleButton> {
        @Override
        protected ToggleButton createView(Context c) {
            return new ToggleButton(c);
        }

        /**
         * Only setters here: unlike B4A's ToggleButton, whose TextOn and TextOff can also be read,
         * this stub gives no getters.
         */
        public void setTextOn(CharSequence text) {
            getObject().setTextOn(text);
        }

        public void setTextOff(CharSequence text) {
            getObject().setTextOff(text);
        }
    }

    public static class CheckBoxWrapper extends CompoundButtonWrapper<CheckBox> {
        @Override
        protected CheckBox createView(Context c) {
            return new CheckBox(c);
        }
    }
}
