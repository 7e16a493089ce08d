#!/bin/sh
# Run by Maven in generate-sources (maven-antrun-plugin). Unpacks the AARs that
# maven-dependency-plugin copied to target/aar/<scope>: their classes go to target/classes (the
# test-scope ones, that Robolectric brings, to target/test-classes). Then Debian's aapt makes R
# for the app and for each library, and target/app.ap_, the resources Robolectric loads.
set -e
t=target
rm -rf $t/aar-x
mkdir -p $t/aar-x $t/classes $t/test-classes $t/generated-sources/r
res="-S src/main/res"
packages=""
for aar in $t/aar/*/*.aar; do
    [ -f "$aar" ] || continue
    dir=$t/aar-x/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    case "$aar" in
        $t/aar/test/*) classes=$t/test-classes ;;
        *)
            classes=$t/classes
            if [ -d "$dir/res" ]; then res="$res -S $dir/res"; fi
            packages="$packages $(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
            ;;
    esac
    if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -x 'META-INF/*' -d $classes; fi
done
extra=$(echo $packages | tr ' ' '\n' | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay $res -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" \
    -J $t/generated-sources/r -F $t/app.ap_
