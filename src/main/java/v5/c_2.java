package v5;

/** The injection framework's factory: a provider that builds a new object on each get(). */
public interface c_2<T> extends z6.a_2<T> {
}
