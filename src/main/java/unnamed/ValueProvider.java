package unnamed;

/**
 * 值提供者接口，用于提供一个获取值的方法
 */
public interface ValueProvider {

    /**
     * 获取值的方法
     * @return 返回获取到的值
     */
    Object getValue();
}
