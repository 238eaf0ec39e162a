#!/usr/bin/env bash
# Builds the app and starts it on this machine (host/host/AppHost.java) against the server
# replacements in stubs/backend. Arguments: a script of user input, see AppHost.
set -euo pipefail
cd "$(dirname "$0")"
mvn -B -ntp -q test-compile dependency:build-classpath -Dmdep.outputFile=target/cp.txt -Dmdep.includeScope=test
exec java -Drobolectric.usePreinstrumentedJars=false -cp "target/test-classes:target/classes:$(cat target/cp.txt)" host.AppHost "$@"
