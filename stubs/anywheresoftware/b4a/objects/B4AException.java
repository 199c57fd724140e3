// Stand-in for B4A's B4AException: the uncaught exception handed to Application_Error, written for this project.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.AbsObjectWrapper;

public class B4AException extends AbsObjectWrapper<Throwable> {
}
