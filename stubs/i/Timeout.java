// Stand-in for okio's Timeout under its obfuscated name: i.Sink only names the type.
package i;

public class Timeout {
}
