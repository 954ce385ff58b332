import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * What Gradle's android.enableJetifier=true does: rewrites android.support.* references in old
 * AARs/JARs (classes, layouts, manifest) to androidx.*. Arguments: pairs of input and output file.
 * Run by build/android.sh as a single-file source program on jetifier-processor's class path.
 */
public class Jetify {
    public static void main(String[] args) {
        Set<FileMapping> files = new LinkedHashSet<>();
        for (int i = 0; i + 1 < args.length; i += 2) {
            files.add(new FileMapping(new File(args[i]), new File(args[i + 1])));
        }
        Processor processor = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                /* reversedMode */ false, /* rewritingSupportLib */ false, /* useFallbackIfTypeIsMissing */ true,
                /* allowAmbiguousPackages */ false, /* stripSignatures */ false, /* dataBindingVersion */ null);
        processor.transform2(files, /* copyUnmodifiedLibsAlso */ true, /* skipLibsWithAndroidXReferences */ false);
    }
}
