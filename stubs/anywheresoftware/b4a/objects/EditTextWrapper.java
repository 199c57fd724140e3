// Stand-in for B4A's EditTextWrapper (an EditText raising <ev>_textchanged(old, new)), written for this project.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import anywheresoftware.b4a.BA;

public class EditTextWrapper extends TextViewWrapper<EditText> {
    @Override
    protected EditText createView(Context c) {
        return new EditText(c);
    }

    @Override
    protected void wire(BA ba, String ev) {
        super.wire(ba, ev);
        EditText v = getObject();
        v.addTextChangedListener(new TextWatcher() {
            private String old;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                old = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                ba.raiseEvent(v, ev + "_textchanged", old, s.toString());
            }
        });
    }

    public void setHint(String hint) {
        getObject().setHint(hint);
    }

    public void setInputType(int type) {
        getObject().setInputType(type);
    }

    public int getSelectionStart() {
        return getObject().getSelectionStart();
    }

    public void setSelectionStart(int position) {
        getObject().setSelection(position);
    }
}
