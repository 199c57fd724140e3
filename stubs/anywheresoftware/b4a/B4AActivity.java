// Stand-in for B4A's B4AActivity interface, implemented by the app's activities, written for this project.
package anywheresoftware.b4a;

public interface B4AActivity {
    void addMenuItem(B4AMenuItem item);
}
