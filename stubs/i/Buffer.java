// Stand-in for okio's Buffer under its obfuscated name: i.Sink only names the type.
package i;

public class Buffer {
}
