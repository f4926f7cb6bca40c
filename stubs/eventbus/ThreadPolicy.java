// Stand-in for the event-bus library's thread policy, because that library is not served
// (its package name is obfuscated). ANY: events may be posted and registered from any thread.
package eventbus;

public enum ThreadPolicy {
    ANY
}
