// Stand-in for B4A's B4AClass interface and its base ImplB4AClass for class modules, written for this project.
package anywheresoftware.b4a;

public interface B4AClass {
    abstract class ImplB4AClass implements B4AClass {
        public BA ba;
    }
}
