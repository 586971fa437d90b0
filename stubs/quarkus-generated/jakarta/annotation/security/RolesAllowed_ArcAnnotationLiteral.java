// Type-checking stand-in for the class of this name that the Quarkus build generates and packages.
// javac reads it from source for the main compile and writes no class file for it.
package jakarta.annotation.security;

import java.lang.annotation.Annotation;

public class RolesAllowed_ArcAnnotationLiteral implements Annotation {

    public RolesAllowed_ArcAnnotationLiteral(String[] value) {
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return RolesAllowed.class;
    }
}
