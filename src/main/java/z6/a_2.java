package z6;

import javax.inject.Provider;

/** The injection framework's provider. */
public interface a_2<T> extends Provider<T> {
}
