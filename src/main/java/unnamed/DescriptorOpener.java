package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/** Opens a file as a descriptor of getDescriptorClass() and closes it again. */
public interface DescriptorOpener {
    Class getDescriptorClass();

    Object openFileDescriptor(File file) throws FileNotFoundException;

    void closeDescriptor(Object descriptor) throws IOException;
}
