// Stand-in for B4A's SpinnerWrapper (an Android Spinner of texts), written for this project.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import anywheresoftware.b4a.BA;

public class SpinnerWrapper extends ViewWrapper<Spinner> {
    @Override
    protected Spinner createView(Context c) {
        Spinner s = new Spinner(c, Spinner.MODE_DROPDOWN);
        s.setAdapter(new ArrayAdapter<String>(c, android.R.layout.simple_spinner_dropdown_item));
        return s;
    }

    @Override
    protected void wire(BA ba, String ev) {
        // the app handles no spinner event
    }

    @SuppressWarnings("unchecked")
    public void Add(String item) {
        ((ArrayAdapter<String>) getObject().getAdapter()).add(item);
    }

    public int getSelectedIndex() {
        return getObject().getSelectedItemPosition();
    }

    public void setSelectedIndex(int index) {
        getObject().setSelection(index);
    }
}
