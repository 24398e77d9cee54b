package unnamed;

public final class NavControllerAction extends wl implements lg {
    public static final NavControllerAction INSTANCE = new NavControllerAction(0);

    public NavControllerAction(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        NavigationActions navigationActions = JsonParser.navigationActions;
        if (navigationActions == null) {
            throw new IllegalStateException("RcbNavController 还没被初始化");
        }
        navigationActions.navigateUp();
        return x40.a;
    }


}
