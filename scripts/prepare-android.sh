#!/usr/bin/env bash
# Puts the AARs' classes on the class path and links the app's resources with Debian's aapt.
# Run by exec-maven-plugin in generate-sources, after
# dependency:build-classpath has listed the AARs in target/aar-main.txt and target/aar-all.txt.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
list() { tr ':' '\n' < "$1" | grep . | sort; }
main=$(list $T/aar-main.txt)
all=$(list $T/aar-all.txt)

# 1. Unpack every AAR; main AARs' jars into target/classes, test-only ones into target/test-classes.
if [ "$all" != "$(cat $T/aar/list 2>/dev/null)" ]; then
    rm -rf $T/aar $T/resources.ap_
    mkdir -p $T/aar $T/classes $T/test-classes
    for a in $all; do
        d=$T/aar/$(basename "$a" .aar)
        unzip -qo "$a" -d "$d"
        out=$T/test-classes
        grep -qxF "$a" <<<"$main" && out=$T/classes
        for j in "$d"/classes.jar "$d"/libs/*.jar; do
            [ -f "$j" ] && unzip -qo "$j" -d "$out" -x 'META-INF/*'
        done
        # aapt v1 rejects these forms that mean the same thing
        if [ -d "$d/res" ]; then
            find "$d/res" -path '*/values*' -name '*.xml' -exec perl -pi -e '
                s#<id name="([^"]+)"\s*/>#<item type="id" name="$1"/>#g;
                s#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="$1"#g;
                s#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="$1"#g;
                s#<dimen name="([^"]+)">([0-9.]+%)</dimen>#<item name="$1" type="dimen" format="fraction">$2</item>#g;
            ' {} +
        fi
    done
    echo "$all" > $T/aar/list
fi

# 2. Link the resources when anything changed since the last link.
if [ -f $T/resources.ap_ ] && [ -z "$(find src/main/res src/main/assets src/main/AndroidManifest.xml -newer $T/resources.ap_ 2>/dev/null | head -1)" ]; then
    exit 0
fi
res=(-S src/main/res)
pkgs=()
for d in $T/aar/*/; do
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || [ -s "$d/R.txt" ]; then
        [ -d "$d/res" ] && res+=(-S "$d/res")
        pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
    fi
done
# declare every @+id up front: aapt v1 rejects @id/x before the @+id/x
mkdir -p $T/aapt-ids/values
{
    echo '<?xml version="1.0" encoding="utf-8"?>'
    echo '<resources>'
    grep -rhoE '@\+id/[A-Za-z0-9_.]+' src/main/res $T/aar/*/res 2>/dev/null | sed 's#@+id/##' | sort -u \
        | sed 's#.*#    <item type="id" name="&"/>#'
    echo '</resources>'
} > $T/aapt-ids/values/ids.xml
res+=(-S $T/aapt-ids)
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
rm -rf $T/generated-sources/r
mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay --no-version-vectors --max-res-version 29 \
    -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" -I $FW \
    --custom-package mirono.easibookbustickets --extra-packages "$extra" \
    -J $T/generated-sources/r -F $T/resources.ap_
