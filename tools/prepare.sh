#!/usr/bin/env bash
# Run by Maven in generate-sources (pom.xml): prepares what the Android Gradle plugin would.
#  1. copies src/main/java without the files of tools/excluded.txt into target/app-src;
#  2. unzips the AARs that maven-dependency-plugin copied to target/aars (classes into
#     target/classes) and target/test-aars (classes into target/test-classes);
#  3. compiles the app's resources with the AARs' by Debian's aapt into target/app.ap_ and writes R
#     for the app, for com.seldetra.core.android and for each library package.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# 1. Sources.
rm -rf $T/app-src $T/generated-sources/kapt $T/kaptStubs && mkdir -p $T/app-src
# target/classes holds the AARs' classes too (kapt's class path): drop the app's own classes of an
# earlier build there, or Hilt takes its root as already processed and makes no component.
rm -rf $T/classes/com/obnetro $T/classes/com/seldetra
find $T/classes -path '*hilt*' -name '_com_obnetro*' -delete 2>/dev/null || true
(cd src/main/java && find . -type f) | sed 's|^\./||' | while read -r f; do
  skip=
  while read -r pattern; do
    case "$pattern" in ''|'#'*) continue ;; esac
    # shellcheck disable=SC2254
    case "$f" in $pattern) skip=1; break ;; esac
  done < tools/excluded.txt
  if [ -z "$skip" ]; then
    mkdir -p "$T/app-src/$(dirname "$f")"
    cp "src/main/java/$f" "$T/app-src/$f"
  fi
done

# 2. AARs.
unzip_aars() { # $1: folder of .aar files, $2: classes output folder
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    d=$T/aar/$(basename "$aar" .aar)
    [ -e "$d/.done" ] && continue
    rm -rf "$d" && mkdir -p "$d"
    unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -e "$jar" ] && unzip -qqo "$jar" -d "$2" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' 'META-INF/versions/*'
    done
    # aapt v1 cannot read some constructs of newer library resources: rewrite them in the copy.
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]+)"\s*/>#<item name="\1" type="id"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]+)"\s*/>#<attr name="\1"/>#g' \
        -e 's#<attr name="(android:[^"]+)" format="[^"]*"\s*/>#<attr name="\1"/>#g' \
        -e 's#<attr name="android:lStar"\s*/>#<attr format="float" name="android_lStar"/>#g' \
        -e 's#android:lStar=#app:lStar=#g' \
        -e 's#<item name="android:lStar">#<item name="lStar">#g'
    fi
    touch "$d/.done"
  done
}
unzip_aars $T/aars $T/classes
unzip_aars $T/test-aars $T/test-classes

# 3. Resources and R.
res_args=(-S src/main/res)
packages=com.seldetra.core.android
for aar in $T/aars/*.aar; do
  d=$T/aar/$(basename "$aar" .aar)
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res_args+=(-S "$d/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  case ":$packages:" in *":$pkg:"*) ;; *) packages="$packages:$pkg" ;; esac
done
# Library layouts use @id/x before any @+id/x: declare every id that they name.
mkdir -p $T/res-ids/values
{
  echo '<?xml version="1.0" encoding="utf-8"?><resources>'
  grep -rhoE '@\+?id/[A-Za-z0-9_]+' src/main/res $T/aar/*/res 2>/dev/null | sed -E 's#@\+?id/##' | sort -u |
    sed 's#.*#<item name="&" type="id"/>#'
  echo '</resources>'
} > $T/res-ids/values/ids.xml
res_args+=(-S $T/res-ids)
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res_args[@]}" -I $FRAMEWORK \
  -J $T/generated-sources/r --extra-packages "$packages" -F $T/app.ap_
