package app.view.state;

/**
 * A view that keeps a ViewState; implementers are Views, since ViewState casts to View.
 */
public interface StatefulView {
}
