/*
 * Runs one custom command for a controller and reports the outcome to the command host under its
 * sequence number. The command is first turned into a predefined command. Failures and invalid
 * commands report error codes, and a wrapped session command is started through the host with the
 * result callback. Any other command is sent as a result, and then the controller request is
 * marked done.
 */
package app.core;

public final class CustomCommandRunner implements Runnable {
    public final CommandHost commandHost;
    public final CommandRequest commandRequest;
    public final Command command;
    public final CommandResponse commandResponse;
    public final int sequence;
    public final ResultCallback resultCallback;

    public CustomCommandRunner(CommandHost commandHost, CommandRequest commandRequest, Command command, CommandResponse commandResponse, int i, ResultCallback resultCallback) {
        this.commandHost = commandHost;
        this.commandRequest = commandRequest;
        this.command = command;
        this.commandResponse = commandResponse;
        this.sequence = i;
        this.resultCallback = resultCallback;
    }

    @Override
    public final void run() {
        PredefinedCommand predefinedCommandD;
        String str = this.command.action;
        CommandResponse commandResponse = this.commandResponse;
        int i2 = this.sequence;
        CommandHost commandHost = this.commandHost;
        ControllerTracker controllerTracker = commandHost.controllerTracker;
        CommandRequest commandRequest = this.commandRequest;
        // If the request went inactive before this ran, nothing is reported.
        if (!controllerTracker.isActive(commandRequest)) {
            return;
        }
        try {
            predefinedCommandD = PredefinedCommand.fromCommand(this.command);
        } catch (RuntimeException e) {
            AppIcons.logError("Failed to convert predefined custom command: " + str, e);
            CommandHost.reportResult(commandResponse, commandRequest, i2, new CommandResult(-3));
            return;
        }
        Object obj = predefinedCommandD.value;
        int i = predefinedCommandD.code;
        if (!predefinedCommandD.isValid()) {
            AppIcons.logInfo2("Can't execute predefined custom command: " + str);
            CommandHost.reportResult(commandResponse, commandRequest, i2, new CommandResult(-6));
            return;
        }
        Command command = predefinedCommandD.sessionCommand;
        // Session commands go to startCommand under code 40010 with the caller's callback and
        // return without markDone.
        if (command != null) {
            AppParser.checkArgument(command.commandCode == 40010);
            commandHost.startCommand(this.resultCallback, i2, null, 40010, new TaskWrapper(new ResultWrapper(predefinedCommandD), 1));
            return;
        }
        Entry entry = commandResponse.player;
        // Code 1 without a value toggles playback: it plays only while playback isn't requested yet.
        boolean z2 = i != 1 ? false : obj == null ? !entry.getPlayWhenReady() : ((Boolean) obj).booleanValue();
        if (z2) {
            commandHost.sendSuccess(commandRequest, i2);
        } else if (i == 31) {
            commandHost.sendResult(commandRequest, i2, 31, new TaskWrapper(new ProducerPipeline(25, new MediaItemHolder(true, 1, (MediaItemData) obj), new Producer(12)), 1));
        } else {
            commandHost.sendResult(commandRequest, i2, i, CommandHost.createResultHandler(new ResultWrapper(predefinedCommandD)));
        }
        // Only the three send branches reach this; every earlier return leaves the request
        // unmarked.
        controllerTracker.markDone(commandRequest);
    }
}
