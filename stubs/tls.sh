#!/bin/sh
# Makes the TLS material of the stand-in server (stubs/server) if it is absent: tls/server.p12 (key and
# self-signed certificate), tls/trust.p12 (trust store for the test JVM) and tls/server.pem (for curl),
# password changeit. The certificate names every *.example host in ./hosts and 127.0.0.1-3.
# tls/ is generated, not committed. Runs from any directory; works on the project root.
set -e
cd "$(dirname "$0")/.."
if [ -f tls/server.p12 ] && [ -f tls/trust.p12 ]; then
  exit 0
fi
rm -rf tls
mkdir tls
san="ip:127.0.0.1,ip:127.0.0.2,ip:127.0.0.3,dns:localhost"
for name in $(sed 's/#.*//' hosts | awk '{ for (i = 2; i <= NF; i++) if ($i ~ /\.example$/) print $i }' | sort -u); do
  san="$san,dns:$name"
done
keytool -genkeypair -alias server -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=im.example" \
  -ext "SAN=$san" -keystore tls/server.p12 -storetype PKCS12 -storepass changeit -keypass changeit
keytool -exportcert -alias server -keystore tls/server.p12 -storepass changeit -rfc -file tls/server.pem
keytool -importcert -noprompt -alias server -file tls/server.pem -keystore tls/trust.p12 -storetype PKCS12 \
  -storepass changeit
