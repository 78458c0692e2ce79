#!/usr/bin/env bash
# Android glue for a plain Maven build (no Android SDK, no Gradle). Run by exec-maven-plugin in
# generate-sources as:  android-res.sh BASEDIR BUILDDIR [EXTRA_R_PACKAGES]
# (EXTRA_R_PACKAGES: ':'-separated packages that get an R class too, e.g. for library sources kept in
#  src/ whose R class used to come from their own build; empty for none.)
#  1. makes sure Debian's aapt, framework-res.apk and unzip are there (apt-get installs them as root);
#  2. unpacks every AAR that Maven resolved (lists written in initialize by dependency:build-classpath):
#     classes.jar (+ libs/*.jar) of compile-scope AARs into target/classes, of test-only AARs
#     (androidx.test:monitor, ...) into target/test-classes; res/ and AndroidManifest.xml kept aside;
#  3. runs aapt v1 once over src/main/res and every AAR's res/: R.java for the app package and, through
#     --extra-packages, for each AAR's package (android.support.v7.appcompat.R, ...), with the same ids,
#     plus a binary resource package target/android/resources.ap_ (manifest + resources.arsc + res +
#     src/main/assets) for Robolectric's default binary resource mode;
#  0. stages src/main/java less the first-commit files that LEFT_OUT lists (one path a line, relative
#     to src/main/java; "none" stages all) into BUILDDIR/staged-src, the source root that javac and
#     kotlinc compile, and prints how many of the first commit's sources are built;
#  4. writes com/android/tools/test_config.properties into target/test-classes: that is where
#     Robolectric (RobolectricTestRunner -> DefaultManifestFactory) looks for the app's manifest and apk.
set -euo pipefail

BASEDIR=${1:?usage: android-res.sh BASEDIR BUILDDIR}
BUILD=${2:?usage: android-res.sh BASEDIR BUILDDIR}
EXTRA_R_PACKAGES=${3:-}
LEFT_OUT=${4:-none}
MANIFEST="$BASEDIR/src/main/AndroidManifest.xml"
APP_RES="$BASEDIR/src/main/res"
APP_ASSETS="$BASEDIR/src/main/assets"
FRAMEWORK_RES=/usr/share/android-framework-res/framework-res.apk
OUT="$BUILD/android"
GEN="$BUILD/generated-sources/r"

# ---- 0. staged sources -------------------------------------------------------------------------
STAGED="$BUILD/staged-src"
rm -rf "$STAGED" && mkdir -p "$STAGED"
cp -al "$BASEDIR/src/main/java/." "$STAGED/"
if [ "$LEFT_OUT" != none ] && [ -f "$LEFT_OUT" ]; then
  { grep -v '^\s*\(#\|$\)' "$LEFT_OUT" || true; } | while read -r f; do rm -f "$STAGED/$f"; done
fi
FIRST=$(git -C "$BASEDIR" rev-list --max-parents=0 HEAD 2>/dev/null | tail -n 1 || true)
if [ -n "$FIRST" ]; then
  mapfile -t FIRST_SRC < <(git -C "$BASEDIR" ls-tree -r --name-only "$FIRST" -- src/main/java | grep -E '\.(java|kt)$')
  built=0
  for f in "${FIRST_SRC[@]}"; do [ -f "$STAGED/${f#src/main/java/}" ] && built=$((built + 1)); done
  echo "first-commit sources built: $built of ${#FIRST_SRC[@]}"
fi

# ---- 1. tools ---------------------------------------------------------------------------------
if ! command -v aapt >/dev/null || [ ! -f "$FRAMEWORK_RES" ] || ! command -v unzip >/dev/null; then
  if [ "$(id -u)" = 0 ]; then
    echo "android-res: apt-get install aapt android-framework-res unzip"
    export DEBIAN_FRONTEND=noninteractive
    apt-get install -y -qq aapt android-framework-res unzip >/dev/null 2>&1 ||
      { apt-get update -qq && apt-get install -y -qq aapt android-framework-res unzip >/dev/null; }
  else
    echo "android-res: needs Debian packages aapt android-framework-res unzip" >&2
    exit 1
  fi
fi

# ---- 2. AARs ----------------------------------------------------------------------------------
for f in "$OUT/aars-main.txt" "$OUT/aars-test.txt"; do
  [ -f "$f" ] || { echo "android-res: $f missing (dependency:build-classpath runs in initialize)" >&2; exit 1; }
done
mkdir -p "$OUT/aars" "$GEN" "$BUILD/classes" "$BUILD/test-classes"
list() { tr ':' '\n' < "$1" | grep -v '^$' || true; }   # build-classpath separates with ':'
mapfile -t MAIN_AARS < <(list "$OUT/aars-main.txt")
mapfile -t ALL_AARS < <(list "$OUT/aars-test.txt")
is_main() { local a; for a in "${MAIN_AARS[@]}"; do [ "$a" = "$1" ] && return 0; done; return 1; }
unz() { unzip -q -o "$@" 2>/dev/null || [ $? -eq 11 ]; }  # 11: an -x pattern matched nothing
pkg_of() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }

RES_ARGS=()
PKGS=()
for aar in "${ALL_AARS[@]}"; do
  # group/artifact in the name: android.arch.core and android.arch.lifecycle both have runtime-1.1.1
  dir="$OUT/aars/$(basename "$(dirname "$(dirname "$(dirname "$aar")")")")-$(basename "$aar" .aar)"
  if is_main "$aar"; then dest="$BUILD/classes"; else dest="$BUILD/test-classes"; fi
  stamp="$dir/.unpacked-into-$(basename "$dest")"
  if [ ! -f "$stamp" ] || [ "$aar" -nt "$stamp" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    unz "$aar" -d "$dir" -x 'jni/*' 'lint.jar'
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unz "$jar" -d "$dest" -x 'META-INF/*'; fi
    done
    touch "$stamp"
  fi
  if is_main "$aar"; then
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then RES_ARGS+=(-S "$dir/res"); fi
    pkg=$(pkg_of "$dir/AndroidManifest.xml")
    if [ -n "$pkg" ]; then PKGS+=("$pkg"); fi
  fi
done

# ---- 3. aapt ----------------------------------------------------------------------------------
APP_PKG=$(pkg_of "$MANIFEST")
EXTRA=$( (printf '%s\n' "${PKGS[@]}" ${EXTRA_R_PACKAGES//:/ } | grep -vxF "$APP_PKG" | sort -u | paste -sd: -) || true)
APP_ARGS=()
if [ -d "$APP_RES" ]; then APP_ARGS+=(-S "$APP_RES"); fi
if [ -d "$APP_ASSETS" ]; then APP_ARGS+=(-A "$APP_ASSETS"); fi
# The first -S wins on a clash, the later ones are overlays: app first, then AARs in Maven order
# (dependents before their dependencies). --auto-add-overlay: resources only in overlays are added.
aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" "${APP_ARGS[@]}" "${RES_ARGS[@]}" \
  -I "$FRAMEWORK_RES" \
  ${EXTRA:+--extra-packages "$EXTRA"} \
  -J "$GEN" -F "$OUT/resources.ap_"

# ---- 4. Robolectric ---------------------------------------------------------------------------
mkdir -p "$BUILD/test-classes/com/android/tools"
cat > "$BUILD/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PKG
EOF
echo "android-res: ${#ALL_AARS[@]} AARs (${#MAIN_AARS[@]} compile scope), R for $APP_PKG and $(tr ':' '\n' <<<"$EXTRA" | grep -c .) more packages"
