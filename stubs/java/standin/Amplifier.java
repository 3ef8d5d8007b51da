/*
 * Stand-in amplifier: plays the LINUS amplifier modules (LINUSCON, LINUS10, LINUS14, LINUS5C,
 * LINUS10C) that we don't have, so that the program's own network code (Communication,
 * Connection, ScannNetwork, IPASelectDialog, the upload and sync handlers) can run against it.
 * It is not part of the program and not a model of the real firmware: it speaks the frame format
 * and the register protocol that the client code implies, answering from a register memory.
 *
 *   java -cp target/linus-live.jar standin.Amplifier LINUS14@127.168.1.11 LINUS10@127.168.1.21
 *
 * Each argument TYPE@ADDRESS is one module, listening on TCP port 2000 of ADDRESS (TYPE is one of
 * LINUSCON, LINUS10, LINUS14, LINUS5C, LINUS10C). A LINUS10 is two controllers: the upper one on
 * ADDRESS and the lower one on ADDRESS + 1. The scan (ScannNetwork) looks for a module at
 * PREFIX.t.(10k+1) with its lower half at PREFIX.t.(10k+2), k = 0..24, t = 1..3, so give every
 * module an address ending in 1 (...1, ...11, ...21, ...); ...2, ...12, ... are the lower halves.
 * Every write is logged to stdout as "ip IDX.SIDX = value"; the line "dump" on stdin prints all
 * memories the same way; tests in the same JVM use start(), at(...).value/text/dump and stopAll().
 *
 * Frame (little endian): DA FE, total length(2), 0(2), header checksum(2), then blocks of
 * opcode(1), data length(2), option(1), flags(4), IDX(2), SIDX(2), data; then checksum(2), FE DA.
 * A block without data is a read. Replies use opcode 0x9A, one block per frame.
 */
package standin;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class Amplifier {

    // per type: 9.7 device name, serial type digit (UnitIconFindTypeBySerial), firmware main
    // version (2.7 / 1.12 byte 0), firmware date (1.13, BCD dd.mm.yyyy the scan expects), firmware name
    static final String[] TYPES = {"LINUSCON", "LINUS10", "LINUS14", "LINUS5C", "LINUS10C"};
    static final String[] DEVICE_NAMES = {"LINUS CON", "LINUS10", "LINUS14", "LINUS5C", "LINUS10C"};
    static final int[] SERIAL_DIGIT = {0, 1, 3, 5, 6};
    static final int[] FW_MAIN = {1, 2, 3, 5, 5};
    static final int[] FW_DATE = {0x29062018, 0x29062018, 0x29062018, 0x20012017, 0x20012017};
    static final String[] FW_NAMES = {"linus_con_V1_", "linus10_V2_", "linus14_V3_", "linus5c_V5_", "linus10c_V5_"};
    static final int FW_REVISION = 45; // any revision; C3PaketWithAnyDialog names "linus_con_V1_45"
    static final int PORT = 2000;
    static final int REBOOT_MS = 3000;

    private static final Map<String, Amplifier> modules = new LinkedHashMap<>();

    final String ip;
    final int type;
    private final Map<Integer, byte[]> memory = new TreeMap<>();
    private final Map<Integer, byte[]> saved = new TreeMap<>();
    private final Map<Integer, Map<Integer, byte[]>> presets = new HashMap<>();
    private Map<Integer, byte[]> storedFirmware;
    private ServerSocket server;
    private final List<Socket> clients = new ArrayList<>();
    private boolean stopped;

    public static void main(String[] args) throws IOException {
        for (String arg : args) {
            String[] typeAndIp = arg.split("@");
            start(typeAndIp[0], typeAndIp[1]);
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = in.readLine()) != null) {
            if (line.trim().equals("dump")) {
                synchronized (Amplifier.class) {
                    for (Amplifier a : modules.values()) {
                        System.out.print(a.dump());
                    }
                }
            }
        }
    }

    /** starts a module of the given type on ip (a LINUS10 also on ip + 1, its lower half) */
    public static synchronized void start(String typeName, String ip) throws IOException {
        int type = Arrays.asList(TYPES).indexOf(typeName.toUpperCase());
        if (type < 0) {
            throw new IllegalArgumentException("unknown module type " + typeName + ", use one of " + Arrays.toString(TYPES));
        }
        new Amplifier(type, ip);
        if (TYPES[type].equals("LINUS10")) {
            int last = ip.lastIndexOf('.') + 1;
            new Amplifier(type, ip.substring(0, last) + (Integer.parseInt(ip.substring(last)) + 1));
        }
    }

    public static synchronized Amplifier at(String ip) {
        return modules.get(ip);
    }

    public static synchronized void stopAll() {
        for (Amplifier a : modules.values()) {
            synchronized (a) {
                a.stopped = true;
            }
            a.close();
        }
        modules.clear();
    }

    private Amplifier(int type, String ip) throws IOException {
        this.type = type;
        this.ip = ip;
        byte[] address = InetAddress.getByName(ip).getAddress();
        int serial = 180000 + SERIAL_DIGIT[type] * 1000 + (address[3] & 0xFF); // YY T NNN: 18, type, last octet
        put(0, 1, 0x8003);
        put(1, 3, serial);
        put(1, 4, serial);
        put(1, 12, FW_MAIN[type] | FW_REVISION << 16);
        put(1, 13, FW_DATE[type]);
        put(5, 11, 1);
        for (int out = 0; out < 4; out++) {
            put(5, 100 + out, 0); // speaker of each output, part of the parameter read-out
        }
        put(6, 7, toInt(address, 0));
        put(48, 2, 100); // meter period, ms
        memory.put(key(9, 2), chars(FW_NAMES[type] + FW_REVISION, 16));
        memory.put(key(9, 7), chars(DEVICE_NAMES[type], 16));
        memory.put(key(9, 6), chars("SpeakerLib 1.2", 16)); // the factory library the scan checks for
        memory.put(key(9, 9), chars("PresetLib 1.2", 16));
        saved.putAll(memory);
        listen();
        modules.put(ip, this);
        System.out.println(ip + " " + TYPES[type] + " listening on port " + PORT);
    }

    public synchronized int value(int idx, int sidx) {
        byte[] d = get(idx, sidx);
        return d.length >= 4 ? toInt(d, 0) : 0;
    }

    public synchronized String text(int idx, int sidx) {
        return new String(get(idx, sidx), StandardCharsets.ISO_8859_1);
    }

    /** a register as the module holds it after it was written and stored (e.g. 9.3/9.4 by a library upload) */
    public synchronized void set(int idx, int sidx, byte[] data) {
        memory.put(key(idx, sidx), data);
        saved.put(key(idx, sidx), data);
    }

    public synchronized String dump() {
        StringBuilder b = new StringBuilder();
        for (Map.Entry<Integer, byte[]> e : memory.entrySet()) {
            b.append(line(e.getKey() >> 16, e.getKey() & 0xFFFF, e.getValue())).append('\n');
        }
        return b.toString();
    }

    private String line(int idx, int sidx, byte[] d) {
        String v = d.length == 4 ? "" + toInt(d, 0)
                : d.length == 16 || d.length == 20 ? '"' + new String(d, StandardCharsets.ISO_8859_1).replaceAll("[^ -~]", " ").trim() + '"'
                : "<" + d.length + " bytes>";
        return ip + " " + idx + "." + sidx + " = " + v;
    }

    private static int key(int idx, int sidx) {
        return idx << 16 | sidx;
    }

    private void put(int idx, int sidx, int v) {
        memory.put(key(idx, sidx), new byte[]{(byte) v, (byte) (v >> 8), (byte) (v >> 16), (byte) (v >> 24)});
    }

    // unwritten registers: names are blank (IDX 9: 16 chars, 9.8 with X, Y, tag bytes 0;
    // groups 100-103: 13 chars + 7 X/Y/time bytes, their parameter blocks SIDX >= 100: 60 bytes), else 0
    private byte[] get(int idx, int sidx) {
        byte[] d = memory.get(key(idx, sidx));
        if (d != null) {
            return d;
        }
        if (idx == 9) {
            return sidx == 8 ? Arrays.copyOf(chars("", 13), 16) : chars("", 16);
        }
        if (idx >= 100 && idx <= 103) {
            return sidx >= 100 ? new byte[60] : Arrays.copyOf(chars("", 13), 20);
        }
        return new byte[4];
    }

    private static byte[] chars(String s, int length) {
        byte[] b = new byte[length];
        Arrays.fill(b, (byte) ' ');
        byte[] t = s.getBytes(StandardCharsets.ISO_8859_1);
        System.arraycopy(t, 0, b, 0, Math.min(t.length, length));
        return b;
    }

    private static int toInt(byte[] d, int at) {
        return (d[at] & 0xFF) | (d[at + 1] & 0xFF) << 8 | (d[at + 2] & 0xFF) << 16 | (d[at + 3] & 0xFF) << 24;
    }

    private void listen() throws IOException {
        ServerSocket s = new ServerSocket();
        s.setReuseAddress(true);
        s.bind(new InetSocketAddress(ip, PORT));
        server = s;
        new Thread(() -> {
            try {
                while (true) {
                    Socket client = s.accept();
                    synchronized (this) {
                        clients.add(client);
                    }
                    new Thread(() -> serve(client), ip + " client").start();
                }
            } catch (IOException closed) {
            }
        }, ip + " listener").start();
    }

    private void close() {
        List<Socket> open;
        synchronized (this) {
            open = new ArrayList<>(clients);
            clients.clear();
        }
        try {
            server.close();
            for (Socket s : open) {
                s.close();
            }
        } catch (IOException ignored) {
        }
    }

    // reads frames by their length field, walks their blocks and answers each in order
    private void serve(Socket client) {
        try {
            client.setTcpNoDelay(true);
            DataInputStream in = new DataInputStream(client.getInputStream());
            OutputStream out = client.getOutputStream();
            Thread meters = new Thread(() -> pushMeters(client, out), ip + " meters");
            meters.setDaemon(true);
            meters.start();
            int previous = 0;
            while (true) {
                int b = in.readUnsignedByte();
                if (previous != 0xDA || b != 0xFE) {
                    previous = b;
                    continue;
                }
                previous = 0;
                int length = in.readUnsignedByte() | in.readUnsignedByte() << 8;
                byte[] f = new byte[Math.max(length, 4)];
                in.readFully(f, 4, f.length - 4);
                for (int at = 8; at + 12 <= f.length - 4; ) {
                    int n = (f[at + 1] & 0xFF) | (f[at + 2] & 0xFF) << 8;
                    int idx = (f[at + 8] & 0xFF) | (f[at + 9] & 0xFF) << 8;
                    int sidx = (f[at + 10] & 0xFF) | (f[at + 11] & 0xFF) << 8;
                    byte[] data = Arrays.copyOfRange(f, at + 12, Math.min(at + 12 + n, f.length - 4));
                    handle(idx, sidx, data, out);
                    at += 12 + n;
                }
            }
        } catch (IOException closed) {
        } finally {
            synchronized (this) {
                clients.remove(client);
            }
            try {
                client.close();
            } catch (IOException ignored) {
            }
        }
    }

    private synchronized void handle(int idx, int sidx, byte[] data, OutputStream out) throws IOException {
        if (data.length == 0) {
            // a read; the keep-alive reads IDX 0 (SIDX 0x100) and expects 0.1 = 0x8003
            int s = idx == 0 ? 1 : sidx;
            send(out, idx, s, get(idx, s), false);
            return;
        }
        System.out.println(line(idx, sidx, data));
        memory.put(key(idx, sidx), data);
        if (idx == 9 || (idx >= 2 && idx <= 4)) {
            saved.put(key(idx, sidx), data); // names and the firmware area are written to flash directly
        }
        // values and names are echoed, long blocks (FIR, firmware pages, firmware name 2.4) get a 4-byte ack
        boolean echo = data.length == 4 || (idx == 9 && data.length == 16)
                || (idx >= 100 && idx <= 103 && (data.length == 20 || data.length == 60));
        send(out, idx, sidx, echo ? data : new byte[4], echo);
        int v = data.length == 4 ? toInt(data, 0) : 0;
        if (idx == 5 && sidx == 10) { // recall preset v
            Map<Integer, byte[]> preset = presets.get(v);
            if (preset != null) {
                memory.putAll(preset);
            }
            put(5, 11, v);
        } else if (idx == 5 && sidx == 12) { // store preset v, 0 = store the system state
            if (v == 0) {
                saved.putAll(memory);
            } else {
                Map<Integer, byte[]> preset = new TreeMap<>();
                for (Map.Entry<Integer, byte[]> e : memory.entrySet()) {
                    int i = e.getKey() >> 16;
                    if (i >= 11 && i != 18 && i != 48 && (i < 100 || i > 103)) {
                        preset.put(e.getKey(), e.getValue());
                    }
                }
                presets.put(v, preset);
            }
        } else if (idx == 1 && (sidx == 100 || sidx == 102 || sidx == 104)) {
            sendAllParameters(out);
        } else if (idx == 2 && sidx == 5) { // store the uploaded firmware, active after the next reboot
            storedFirmware = new TreeMap<>();
            storedFirmware.put(key(1, 13), get(2, 6));
            int version = value(2, 7) | value(2, 8) << 16;
            storedFirmware.put(key(1, 12), new byte[]{(byte) version, (byte) (version >> 8), (byte) (version >> 16), (byte) (version >> 24)});
            storedFirmware.put(key(9, 2), Arrays.copyOf(get(2, 4), 16));
        } else if (idx == 6 && sidx == 3 && v == 1234) {
            new Thread(this::reboot, ip + " reboot").start();
        }
    }

    // the parameter read-out asked for by 1.100 / 1.102 / 1.104: every stored 4-byte parameter and
    // the names (IDX 9: the single controller view learns the device type from 9.7 only here; IDX
    // 100-103: the group names and blocks nothing else reads, which Get System rebuilds the groups from),
    // without identity, firmware, commands (5.10, 5.12, 5.13, 6.3), control (10.x) and meters (48.x)
    private void sendAllParameters(OutputStream out) throws IOException {
        for (Map.Entry<Integer, byte[]> e : new ArrayList<>(memory.entrySet())) {
            int idx = e.getKey() >> 16, sidx = e.getKey() & 0xFFFF;
            boolean command = (idx == 5 && (sidx == 10 || sidx == 12 || sidx == 13)) || (idx == 6 && sidx == 3);
            if (idx >= 5 && idx != 10 && idx != 48 && !command && (e.getValue().length == 4 || idx == 9 || idx >= 100)) {
                send(out, idx, sidx, e.getValue(), false);
            }
        }
    }

    private void reboot() {
        System.out.println(ip + " reboot");
        try {
            Thread.sleep(REBOOT_MS / 10); // a module goes down a moment after the command, so the others' reboot commands still go out
            close();
            Thread.sleep(REBOOT_MS);
            synchronized (this) {
                if (stopped) {
                    return;
                }
                memory.clear();
                memory.putAll(saved);
                if (storedFirmware != null) {
                    memory.putAll(storedFirmware);
                    saved.putAll(storedFirmware);
                    storedFirmware = null;
                }
                put(10, 15, 0);
                put(18, 1, 0);
                listen();
            }
            System.out.println(ip + " " + TYPES[type] + " back after reboot");
        } catch (InterruptedException | IOException e) {
            System.out.println(ip + " reboot failed: " + e);
        }
    }

    // while 10.15 = 1, push 48.100 every 48.2 ms: 8 x int32 dB*10, In1-4 then Out1-4, -1280 = off,
    // and 48.104, the limiter gain reduction of Out1-4 (see reductions)
    private void pushMeters(Socket client, OutputStream out) {
        try {
            while (!client.isClosed()) {
                int period;
                byte[] levels = null;
                synchronized (this) {
                    period = Math.max(20, Math.min(1000, value(48, 2)));
                    if (value(10, 15) == 1) {
                        levels = levels();
                    }
                }
                if (levels != null) {
                    send(out, 48, 100, levels, false);
                    send(out, 48, 104, reductions(levels), false);
                }
                Thread.sleep(period);
            }
        } catch (IOException | InterruptedException closed) {
        }
    }

    // a moving programme signal on the inputs, shaped by the input gains (20.10+4ch), input mutes
    // (22.10+ch), output gains (26.10+10ch) and output mutes (22.14+ch) in memory
    private byte[] levels() {
        double t = System.currentTimeMillis() / 1000.0;
        int[] level = new int[8];
        int loudest = -1280;
        for (int ch = 0; ch < 4; ch++) {
            level[ch] = value(22, 10 + ch) == 1 ? -1280 : (int) (-200 + 60 * Math.sin(t + ch)) + value(20, 10 + 4 * ch);
            loudest = Math.max(loudest, level[ch]);
        }
        for (int ch = 0; ch < 4; ch++) {
            level[4 + ch] = value(22, 14 + ch) == 1 ? -1280 : loudest + value(26, 10 + 10 * ch);
        }
        byte[] d = new byte[32];
        for (int i = 0; i < 8; i++) {
            int l = Math.max(-1280, Math.min(0, level[i]));
            d[4 * i] = (byte) l;
            d[4 * i + 1] = (byte) (l >> 8);
            d[4 * i + 2] = (byte) (l >> 16);
            d[4 * i + 3] = (byte) (l >> 24);
        }
        return d;
    }

    // 8 x float gain factor (rms Out1-4, then peak Out1-4) as the client's meters read it: the outputs
    // are limited to -18 dB
    private static byte[] reductions(byte[] levels) {
        byte[] d = new byte[32];
        for (int i = 0; i < 8; i++) {
            int o = 16 + 4 * (i % 4);
            int l = (levels[o] & 0xff) | (levels[o + 1] & 0xff) << 8 | (levels[o + 2] & 0xff) << 16 | levels[o + 3] << 24;
            int f = Float.floatToIntBits((float) Math.pow(10, Math.min(0, -180 - l) / 200.0));
            for (int b = 0; b < 4; b++) {
                d[4 * i + b] = (byte) (f >> 8 * b);
            }
        }
        return d;
    }

    private static void send(OutputStream out, int idx, int sidx, byte[] data, boolean echo) throws IOException {
        int n = data.length, length = 24 + n;
        byte[] f = new byte[length];
        f[0] = (byte) 0xDA;
        f[1] = (byte) 0xFE;
        f[2] = (byte) length;
        f[3] = (byte) (length >> 8);
        f[8] = (byte) 0x9A;
        f[9] = (byte) n;
        f[10] = (byte) (n >> 8);
        f[16] = (byte) idx;
        f[17] = (byte) (idx >> 8);
        f[18] = (byte) sidx;
        f[19] = (byte) (sidx >> 8);
        System.arraycopy(data, 0, f, 20, n);
        checksum(f, 6, f[2] + f[3]);
        int sum = f[8] + f[9] + f[10];
        for (int i = 16; i < 20 + n; i++) {
            sum += f[i];
        }
        checksum(f, 20 + n, sum);
        f[length - 2] = (byte) 0xFE;
        f[length - 1] = (byte) 0xDA;
        // the client ends a frame at the first FE DA, so none may occur before the tail: an answer
        // gets the DA changed by one (in data or checksum), an echo that would need it in its data is left out
        for (int i = 2; i < length - 3; i++) {
            if (f[i] == (byte) 0xFE && f[i + 1] == (byte) 0xDA) {
                if (echo && i + 1 < 20 + n) {
                    return;
                }
                f[i + 1] = (byte) 0xDB;
            }
        }
        synchronized (out) {
            out.write(f);
            out.flush();
        }
    }

    // as the client computes it: the negated byte sum, sign-extended to two bytes
    private static void checksum(byte[] f, int at, int sum) {
        f[at] = (byte) -sum;
        f[at + 1] = (byte) (f[at] < 0 ? 0xFF : 0);
    }
}
