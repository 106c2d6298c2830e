/*
 * Closes a deque of Closeables in one pass, taking each from the head, and merges their failures
 * into one throwable. The failure field holds an exception raised earlier. When it is set, close
 * failures are attached to it as suppressed and nothing is thrown; otherwise the first close
 * failure is rethrown after every resource has been closed.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.logging.Level;

/**
 * 资源关闭器
 * 用于管理和自动关闭多个可关闭资源，支持异常抑制和错误处理
 * 实现了Closeable接口，可以在try-with-resources语句中使用
 */
public final class ResourceCloser implements Closeable {
    public Throwable failure;
    public final ArrayDeque stack = new ArrayDeque(4);

    /**
     * 关闭所有注册的资源
     * 从堆栈头部依次取出并关闭资源，并处理关闭过程中的异常抑制
     */
    @Override
    public final void close() {
        Throwable mainFailure;
        // 初始化主异常为已存在的异常
        Throwable thrown = this.failure;
        
        // 如果堆栈不为空，继续处理资源关闭
        while(!this.stack.isEmpty()) {
            // 从堆栈头部取出可关闭资源
            Closeable resource = (Closeable)this.stack.removeFirst();
            
            // Every Throwable is caught, so the loop keeps going and each remaining resource still
            // gets its close call.
            try {
                // 尝试关闭资源
                resource.close();
            } catch (Throwable closeFailure) {
                // 处理关闭过程中的异常
                Throwable exception = closeFailure;
                // The identity check below keeps addSuppressed from being called with the
                // throwable itself, which would throw IllegalArgumentException.
                mainFailure = thrown;
                if (thrown == null) {
                    // 当前关闭过程中出现异常，且主异常为空，则设为主异常
                    thrown = exception;
                } else if (mainFailure != exception) {
                    /* 
                     * 存在多个异常情况：
                     * 尝试将当前异常添加到主异常的抑制异常列表中，
                     * 添加失败时记录警告日志
                     */
                    try {
                        thrown.addSuppressed(exception);
                    } catch (Throwable suppressFailure) {
                        // 记录无法抑制异常的警告日志
                        AppLogger.logger.logp(Level.WARNING, "com.google.common.io.Closer", "<init>", "Suppressing exception thrown when closing " + resource, exception);
                    }
                }
            }
        }
        
        // 如果之前没有记录异常而关闭时出现了异常，则重新抛出
        if (this.failure == null && thrown != null) {
            Object holderValue = ConstantsHolder.value;
            // IOException is thrown unwrapped even though it is checked, and RuntimeException and
            // Error are rethrown as they are. Any other checked exception is handed to
            // Logger2.report instead of being thrown.
            if (IOException.class.isInstance(thrown)) {
                throw ResourceCloser.<RuntimeException>sneakyThrow(IOException.class.cast(thrown));
            }
            if (thrown instanceof RuntimeException) {
                throw (RuntimeException) thrown;
            }
            if (thrown instanceof Error) {
                throw (Error) thrown;
            }
            Logger2.report(thrown);
        }

    }

    /**
     * 在不声明受检异常的情况下原样抛出异常
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original exception is thrown unchanged.
        // Because T is inferred as RuntimeException, callers need no throws clause.
        throw (T) thrown;
    }

}
