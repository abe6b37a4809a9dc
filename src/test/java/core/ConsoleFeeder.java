/*
 * Scripts console answers in tests by replacing System.in and capturing System.out. Each read
 * looks at the last printed line and returns the answer function's reply plus a newline. close
 * puts both original streams back, so it is used in try-with-resources.
 */
package core;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.function.Function;

/**
 * System.in に読み込み1回につき1行だけ答えを渡す。答えは System.out に最後に出た行(問い)から決める。
 */
class ConsoleFeeder extends InputStream implements AutoCloseable {
	private final Function<String, String> answer;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final PrintStream oldOut = System.out;
	private final InputStream oldIn = System.in;
	private int reads = 0;

	ConsoleFeeder(Function<String, String> answer) {
		this.answer = answer;
		System.setIn(this);
		// Autoflush puts each prompt in the buffer before the code under test reads its answer.
		System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
	}

	String output() {
		return out.toString(StandardCharsets.UTF_8);
	}

	@Override
	public int read(byte[] b, int off, int len) {
		// Caps a test at 5000 answers, so an endless prompt loop fails instead of hanging.
		if (++reads > 5000) {
			throw new AssertionError("too many prompts");
		}
		// String.split drops trailing empty strings, so a prompt ending in a newline is still the
		// last element.
		String[] lines = output().split("\n");
		byte[] a = (answer.apply(lines[lines.length - 1]) + "\n").getBytes(StandardCharsets.UTF_8);
		System.arraycopy(a, 0, b, off, a.length);
		return a.length;
	}

	@Override
	public int read() {
		throw new UnsupportedOperationException();
	}

	@Override
	public int available() {
		return 0;
	}

	@Override
	public void close() {
		System.setIn(oldIn);
		System.setOut(oldOut);
	}
}
